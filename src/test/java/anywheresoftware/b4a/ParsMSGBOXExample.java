/*
 * Shows, as an app's activity would, a three-button ParsMSGBOX with its own title, message and
 * button styles, then a ParsCustomMSGBOX holding an EditText, and prints what each Create returns.
 * Each Create is preceded by tap, which queues a click on the main looper so that it runs while
 * Create waits on the dialog; queued after Create, it would not run until Create had already
 * returned.
 */
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * What an app's activity does with the library, run under Robolectric:
 * mvn -q test -Dtest=ParsMSGBOXExample
 */
@RunWith(RobolectricTestRunner.class)
public class ParsMSGBOXExample {
    /** The app's event sub for ParsMSGBOX.Initialize(ba, "box"). */
    public void _box_onclick(int which) {
        // BA finds this method by reflection as _ plus the lowercased event name, so it must stay
        // public and take exactly one int; ParsMSGBOXTest shows the neutral button arriving in
        // such a sub as 3.
        System.out.println("box_onclick received " + which);
    }

    /** The user's tap on a button of the next dialog. */
    private static void tap(int which) {
        // The posted click runs only when the main looper's messages are processed during Create's
        // wait, so getLatestDialog is by then the dialog Create showed.
        new Handler(Looper.getMainLooper()).post(() ->
                ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick());
    }

    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        BA ba = new BA(activity, root, this);

        ParsMSGBOX box = new ParsMSGBOX();
        box.Initialize(ba, "box");
        box.setTitle(ba, "Delete the file?", Gravity.CENTER, Color.BLACK, 22, Typeface.DEFAULT_BOLD);
        box.setMessage(ba, "It cannot be brought back.", Gravity.LEFT, Color.DKGRAY, 18, Typeface.DEFAULT);
        box.setAllButton(ba, "Delete", "Keep", "Ask later", Color.BLUE, 16, Typeface.DEFAULT);
        // Queued before Create so that the Keep button is pressed from inside Create's wait.
        tap(DialogInterface.BUTTON_NEGATIVE);
        System.out.println("ParsMSGBOX.Create returned " + ParsMSGBOX.Create(ba));

        ParsMSGBOX.ParsCustomMSGBOX custom = new ParsMSGBOX.ParsCustomMSGBOX();
        custom.Initialize(ba, "custom");
        custom.setAll(ba, "Your name", Gravity.LEFT, "OK", "Cancel", "", Color.BLACK, 18, Typeface.DEFAULT);
        custom.AddView(new EditText(activity), 300, 80);
        tap(DialogInterface.BUTTON_POSITIVE);
        System.out.println("ParsCustomMSGBOX.Create returned " + custom.Create(ba));
    }
}
