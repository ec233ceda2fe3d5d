/*
 * Checks ParsMSGBOX and its nested dialog types under Robolectric: each test sets a dialog up,
 * queues a button tap with tap, then calls Create or Show, which return only after the dialog has
 * been answered, and reads the shown dialog's views through find. tap stores the dialog it pressed
 * in shown, so shown and find are usable only after the Create or Show call. Every test gets a
 * fresh activity and a BA whose event target is the test itself, so _mybox_onclick records raised
 * clicks in clicked.
 */
package anywheresoftware.b4a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ParsMSGBOXTest {
    private Activity activity;
    private BA ba;
    /**
     * Set by the queued tap when it runs, so it is null until a Create or Show has handled that
     * tap.
     */
    private AlertDialog shown;
    private int clicked;

    /** The app's event sub for Initialize(ba, "MyBox"). */
    public void _mybox_onclick(int which) { clicked = which; }

    @Before
    public void startActivity() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        ba = new BA(activity, root, this);
    }

    /** Posts the user's tap on a button of the next dialog to the main looper. */
    private void tap(int which) {
        // Runs later, once Create or Show process main looper messages while waiting, so
        // getLatestDialog returns the dialog they showed.
        new Handler(Looper.getMainLooper()).post(() -> {
            shown = (AlertDialog) ShadowDialog.getLatestDialog();
            shown.getButton(which).performClick();
        });
    }

    /** The TextView in the dialog that shows text, or null. */
    private TextView find(String text) {
        return find(shown.getWindow().getDecorView(), text);
    }

    /**
     * Depth-first search through the view tree that returns the first TextView, in child order,
     * whose whole text equals text.
     */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text))
            return (TextView) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    @Test
    public void createShowsTheSettingsAndReturnsTheTappedButton() {
        ParsMSGBOX box = new ParsMSGBOX();
        box.setAll(ba, "Title", Gravity.LEFT, "Message", Gravity.LEFT, "Yes", "No", "Later",
                Color.BLUE, 18, Typeface.DEFAULT);
        // setTitle after setAll replaces only the title's text, gravity, color, size and typeface;
        // the asserts below show the message and buttons keeping setAll's blue and size 18.
        box.setTitle(ba, "Delete?", Gravity.CENTER, Color.RED, 30, Typeface.DEFAULT_BOLD);
        tap(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(DialogInterface.BUTTON_NEGATIVE, ParsMSGBOX.Create(ba));
        assertEquals(Color.RED, find("Delete?").getCurrentTextColor());
        assertEquals(30f, find("Delete?").getTextSize(), 0);
        assertEquals(Color.BLUE, find("Message").getCurrentTextColor());
        assertEquals("Yes", shown.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals(18f, shown.getButton(DialogInterface.BUTTON_NEUTRAL).getTextSize(), 0);
        assertEquals("Later", shown.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
    }

    @Test
    public void aTapRaisesTheButtonsNumberUnderTheInitializeName() {
        ParsMSGBOX box = new ParsMSGBOX();
        box.Initialize(ba, "MyBox");
        box.setAll(ba, "Title", Gravity.LEFT, "Message", Gravity.LEFT, "Yes", "No", "Later",
                Color.BLACK, 20, Typeface.DEFAULT);
        tap(DialogInterface.BUTTON_NEUTRAL);
        assertEquals(DialogInterface.BUTTON_NEUTRAL, ParsMSGBOX.Create(ba));
        // The event receives 3 for the neutral button while Create returns BUTTON_NEUTRAL, which
        // is -3; the sub is found as _mybox_onclick because BA lowercases MyBox.
        assertEquals(3, clicked);
    }

    @Test
    public void anEmptyTitleGivesNoTitleViewAndAnEmptyLabelNoButton() {
        ParsMSGBOX box = new ParsMSGBOX();
        box.setAll(ba, "", Gravity.LEFT, "Message", Gravity.LEFT, "Yes", "", "",
                Color.BLACK, 20, Typeface.DEFAULT);
        tap(DialogInterface.BUTTON_POSITIVE);
        assertEquals(DialogInterface.BUTTON_POSITIVE, ParsMSGBOX.Create(ba));
        // The title area is looked up by the platform id name topPanel, since that id is not
        // public in android.R.
        View topPanel = shown.findViewById(activity.getResources().getIdentifier("topPanel", "id", "android"));
        assertEquals(View.GONE, topPanel.getVisibility());
        // Empty negative and neutral labels leave those buttons hidden rather than shown blank.
        assertEquals(View.GONE, shown.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        assertEquals(View.GONE, shown.getButton(DialogInterface.BUTTON_NEUTRAL).getVisibility());
    }

    @Test
    public void customDialogShowsTheViewUnderTheTitleAndReturnsTheTappedButton() {
        ParsMSGBOX.CustomDialog dialog = new ParsMSGBOX.CustomDialog();
        dialog.setAll(ba, "Name", Gravity.LEFT, "OK", "Cancel", "", Color.GREEN, 24, Typeface.DEFAULT);
        EditText input = new EditText(activity);
        dialog.AddView(input, 200, 100);
        tap(DialogInterface.BUTTON_POSITIVE);
        assertEquals(DialogInterface.BUTTON_POSITIVE, dialog.Create(ba));
        assertEquals(Color.GREEN, find("Name").getCurrentTextColor());
        assertEquals(24f, shown.getButton(DialogInterface.BUTTON_NEGATIVE).getTextSize(), 0);
        assertEquals("Cancel", shown.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // AddView's width reaches the view's layout params, and after Create the view has no
        // parent, so it is taken out of the dialog when the dialog closes.
        assertEquals(200, input.getLayoutParams().width);
        assertNull(input.getParent());
    }

    @Test
    public void customDialogShowsTheSameViewAgain() {
        ParsMSGBOX.CustomDialog dialog = new ParsMSGBOX.CustomDialog();
        dialog.setAll(ba, "Name", Gravity.LEFT, "OK", "Cancel", "", Color.BLACK, 20, Typeface.DEFAULT);
        dialog.AddView(new EditText(activity), 200, 100);
        tap(DialogInterface.BUTTON_POSITIVE);
        dialog.Create(ba);
        // The second Create adds the same EditText again, which works only because the first
        // Create left it without a parent; Android refuses to add a view that still has one.
        tap(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(DialogInterface.BUTTON_NEGATIVE, dialog.Create(ba));
    }

    @Test
    public void customDialogSettingsChangeParsMSGBOXWhileParsCustomMSGBOXsDoNot() {
        ParsMSGBOX box = new ParsMSGBOX();
        box.setAll(ba, "Box", Gravity.LEFT, "Message", Gravity.LEFT, "Yes", "No", "",
                Color.BLACK, 20, Typeface.DEFAULT);
        // Settings made on a throwaway CustomDialog show up in the static ParsMSGBOX.Create, so
        // the two share title state, while the ParsCustomMSGBOX labels on the next line leave the
        // box's Yes and hidden neutral button unchanged.
        new ParsMSGBOX.CustomDialog().setTitle(ba, "Custom", Gravity.LEFT, Color.BLACK, 20, Typeface.DEFAULT);
        new ParsMSGBOX.ParsCustomMSGBOX().setAllButton(ba, "P", "N", "T", Color.BLACK, 20, Typeface.DEFAULT);
        tap(DialogInterface.BUTTON_POSITIVE);
        ParsMSGBOX.Create(ba);
        assertNotNull(find("Custom"));
        assertEquals("Yes", shown.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals(View.GONE, shown.getButton(DialogInterface.BUTTON_NEUTRAL).getVisibility());
    }

    @Test
    public void customDialog2ShowsTheGivenTitleAndLabelsAndReturnsTheTappedButton() {
        ParsMSGBOX.CustomDialog2 dialog = new ParsMSGBOX.CustomDialog2();
        EditText input = new EditText(activity);
        // MATCH_PARENT is accepted as the width, as well as a pixel count.
        dialog.AddView(input, ViewGroup.LayoutParams.MATCH_PARENT, 100);
        tap(DialogInterface.BUTTON_NEUTRAL);
        // Show takes the title, then the positive, neutral and negative labels, then ba and an
        // icon, which may be null; the asserts tie Skip to the neutral button and Cancel to the
        // negative one.
        assertEquals(DialogInterface.BUTTON_NEUTRAL, dialog.Show("Enter", "OK", "Skip", "Cancel", ba, null));
        assertNotNull(find("Enter"));
        assertEquals("Skip", shown.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
        assertEquals("Cancel", shown.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        assertNull(input.getParent());
    }

    @Test
    public void customDialog2KeepsItsAnswerAndShowsTheIcon() {
        ParsMSGBOX.CustomDialog2 dialog = new ParsMSGBOX.CustomDialog2();
        dialog.AddView(new EditText(activity), 200, 100);
        Bitmap icon = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        tap(DialogInterface.BUTTON_NEGATIVE);
        dialog.Show("Enter", "OK", "", "Cancel", ba, icon);
        // getResponse still holds the tapped button after Show has returned.
        assertEquals(DialogInterface.BUTTON_NEGATIVE, dialog.getResponse());
        ImageView iconView = shown.findViewById(android.R.id.icon);
        assertEquals(View.VISIBLE, iconView.getVisibility());
        // The icon is shown as a BitmapDrawable wrapping the same Bitmap instance that was passed
        // in.
        assertSame(icon, ((android.graphics.drawable.BitmapDrawable) iconView.getDrawable()).getBitmap());
    }

    @Test
    public void parsCustomMSGBOXShowsItsOwnSettingsAndReturnsTheTappedButton() {
        ParsMSGBOX.ParsCustomMSGBOX box = new ParsMSGBOX.ParsCustomMSGBOX();
        box.Initialize(ba, "custom");
        box.setAll(ba, "Choose", Gravity.LEFT, "A", "B", "C", Color.MAGENTA, 16, Typeface.DEFAULT);
        box.AddView(new EditText(activity), 200, 100);
        tap(DialogInterface.BUTTON_POSITIVE);
        // ParsCustomMSGBOX's settings stay with its own instance and its own Create: the title
        // shows its magenta and size 16, and its third label C lands on the neutral button.
        assertEquals(DialogInterface.BUTTON_POSITIVE, box.Create(ba));
        assertEquals(Color.MAGENTA, find("Choose").getCurrentTextColor());
        assertEquals(16f, find("Choose").getTextSize(), 0);
        assertEquals("C", shown.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
    }
}
