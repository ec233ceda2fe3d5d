/*
 * Stand-in for the host runtime's Msgbox, which an app brings and this library does not ship. Only
 * the members that the library calls: a listener that keeps the tapped button, and modal waits
 * that run the main looper's messages in a nested loop until the dialog closes or a posted close
 * message has been handled.
 */
package anywheresoftware.b4a;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

public class Msgbox {
    private static boolean closeMessageHandled = true;

    /** Keeps the which of the last tap in res. */
    public static class DialogResponse implements DialogInterface.OnClickListener {
        public int res;

        public DialogResponse(boolean notUsedHere) {
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            res = which;
        }
    }

    /** Shows the dialog if it is not showing and returns once it has closed. */
    public static void msgbox(Dialog dialog, boolean cancelable) {
        dialog.setCancelable(cancelable);
        if (!dialog.isShowing())
            dialog.show();
        while (dialog.isShowing())
            runNextMessage();
    }

    /** Posts a close message to the main looper, which waitForMessage waits for. */
    public static void sendCloseMyLoopMessage() {
        closeMessageHandled = false;
        new Handler(Looper.getMainLooper()).post(() -> closeMessageHandled = true);
    }

    /** Runs the main looper's messages until the close message has been handled. */
    public static void waitForMessage(boolean notUsedHere, boolean notUsedHereEither) {
        while (!closeMessageHandled)
            runNextMessage();
    }

    /** Takes the main looper's next message, waiting for one, and dispatches it to its target. */
    private static void runNextMessage() {
        try {
            MessageQueue queue = Looper.getMainLooper().getQueue();
            Method next = MessageQueue.class.getDeclaredMethod("next");
            next.setAccessible(true);
            Message message = (Message) next.invoke(queue);
            message.getTarget().dispatchMessage(message);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
