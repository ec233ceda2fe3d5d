/*
 * Stand-in for the host runtime's BA, which an app brings and this library does not ship. Only the
 * members that the library calls: the annotations it carries, the activity, its root view, and
 * raiseEvent2, which calls the app's event subs by name.
 */
package anywheresoftware.b4a;

import android.content.Context;
import android.view.ViewGroup;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;

public class BA {
    public @interface Version { float value(); }
    public @interface ShortName { String value(); }
    public @interface ActivityObject { }
    public @interface Author { String value(); }
    public @interface Hide { }
    public @interface RaisesSynchronousEvents { }

    /** The Locale that event names are lowercased with. */
    public static final Locale cul = Locale.US;
    public static Context applicationContext;

    /** The activity. */
    public final Context context;
    /** The activity's root view. */
    public final ViewGroup vg;
    /** The object whose public methods named _ + event are the app's event subs. */
    private final Object eventTarget;

    public BA(Context context, ViewGroup vg, Object eventTarget) {
        this.context = context;
        this.vg = vg;
        this.eventTarget = eventTarget;
        applicationContext = context.getApplicationContext();
    }

    /**
     * Calls the sub named _ + event lowercased with params and returns its result. Where there is
     * no such sub, throws if throwErrorIfMissingSub, else does nothing and returns null.
     */
    public Object raiseEvent2(Object sender, boolean throwErrorIfMissingSub, String event,
                              boolean notUsedHere, Object... params) {
        String sub = "_" + event.toLowerCase(cul);
        for (Method method : eventTarget.getClass().getMethods()) {
            if (method.getName().equals(sub) && method.getParameterCount() == params.length) {
                try {
                    return method.invoke(eventTarget, params);
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                } catch (InvocationTargetException e) {
                    throw new RuntimeException(e.getCause());
                }
            }
        }
        if (throwErrorIfMissingSub)
            throw new RuntimeException("Sub " + sub + " was not found.");
        return null;
    }
}
