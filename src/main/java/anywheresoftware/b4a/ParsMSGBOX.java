/*
 * Builds and shows Android AlertDialogs in three forms: a text message box, and two forms that
 * wrap a view passed to AddView. Setters only store text, gravity, color, size and typeface in
 * static fields. Create or Show then reads those values, builds the title, body and up to three
 * buttons, styles the buttons once the dialog is shown, hands the dialog to Msgbox.msgbox and
 * returns the value held by a DialogResponse. ParsMSGBOX and CustomDialog share one set of static
 * fields, while ParsCustomMSGBOX keeps its own c-prefixed set. Only ParsMSGBOX.Create raises app
 * events, through three listener classes that read the event name stored by Initialize.
 */
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Instances hold no state of their own because every field is static, so two ParsMSGBOX objects
 * see the same texts, styles and event name, and the last setter or Initialize call wins.
 */
@BA.Version(2.00f)
@BA.ShortName("ParsMSGBOX")
@BA.ActivityObject
@BA.Author("Example Author")
public class ParsMSGBOX {
    /**
     * eventName stays null until Initialize runs. Title and Message start empty, so a fresh Create
     * shows no custom title and a blank body.
     */
    private static String eventName, Message = "", Title = "";
    /**
     * Gravity values here are horizontal flags that Create ORs with Gravity.CENTER_VERTICAL.
     * Colors start at 0, which Android reads as fully transparent ARGB, until a setter supplies a
     * color.
     */
    private static int MessageGravity = Gravity.RIGHT,
            MessageTextColor = 0, TitleGravity = Gravity.RIGHT, TitleTextColor = 0;
    /**
     * An empty label leaves that button off the dialog, and a null label makes Create throw when
     * it calls length().
     */
    private static String Positive = "", Negative = "", Neutral = "";
    private static int PositiveTextColor = 0, NegativeTextColor = 0, NeutralTextColor = 0;
    private static Typeface TitleFont = Typeface.DEFAULT, MessageFont = Typeface.DEFAULT, PositiveFont = Typeface.DEFAULT,
            NegativeFont = Typeface.DEFAULT, NeutralFont = Typeface.DEFAULT;
    /**
     * Create passes these to TextView.setTextSize(float), so they are scaled pixels: 22 for the
     * title and 20 for the body and buttons.
     */
    private static float TitleTextSize = 22, MessageTextSize = 20, PositiveTextSize = 20, NegativeTextSize = 20,
            NeutralTextSize = 20;

    //IDE LIBRARY
    public void Initialize(final BA ba, String EventName) {
        // Forwards with a null initializer, which _initialize does not read; only the event name
        // is kept.
        _initialize(ba, null, EventName);
    }

    /**
     * Lowercases with BA.cul, so "MyBox" becomes "mybox" and a click raises "mybox_onclick". A
     * null EventName throws NullPointerException. The name is static, so initializing a second
     * instance also renames the events raised for the first.
     */
    @BA.Hide
    public void _initialize(final BA ba, Object initializer, String EventName) { eventName = EventName.toLowerCase(BA.cul); }

    //ALL SETTERS
    public void setAll(BA ba, String titl, int titlGravity, String messa, int messaGravity, String positive,
               String negative, String neutral, int textColor, float textSize,
               Typeface textFont) {
        // setAll applies one color, size and font to the title, the message and all three buttons.
        // Only the title and the message get their own gravity.
        Title = titl; TitleTextColor = textColor; TitleFont = textFont; TitleTextSize = textSize;
        TitleGravity = titlGravity; Message = messa; MessageTextColor = textColor; MessageFont = textFont;
        MessageTextSize = textSize; MessageGravity = messaGravity; Positive = positive;
        PositiveTextColor = textColor; PositiveFont = textFont; PositiveTextSize = textSize;
        Negative = negative; NegativeTextColor = textColor; NegativeFont = textFont; NegativeTextSize = textSize;
        Neutral = neutral; NeutralTextColor = textColor; NeutralFont = textFont; NeutralTextSize = textSize;
    }
    public void setAllButton(BA ba, String positive,
               String negative, String neutral, int textColor, float textSize, Typeface textFont) {
        // Does the same as setAll for the buttons only, so the title and message keep their
        // earlier values.
        Positive = positive; PositiveTextColor = textColor; PositiveFont = textFont;
        PositiveTextSize = textSize; Negative = negative; NegativeTextColor = textColor;
        NegativeFont = textFont; NegativeTextSize = textSize; Neutral = neutral;
        NeutralTextColor = textColor; NeutralFont = textFont; NeutralTextSize = textSize;
    }
    public void setTitle(BA ba, String titl, int titlGravity, int textColor, float textSize,
                         Typeface textFont) {
        // An empty titl hides the custom title on the next Create, but the style values are still
        // stored.
        Title = titl; TitleTextColor = textColor; TitleFont = textFont; TitleTextSize = textSize;
        TitleGravity = titlGravity;
    }
    public void setMessage(BA ba, String messa, int messaGravity, int textColor, float textSize,
                       Typeface textFont) {
        // An empty messa still leaves the body view in the dialog, just blank.
        Message = messa; MessageTextColor = textColor; MessageFont = textFont;
        MessageTextSize = textSize; MessageGravity = messaGravity;
    }
    public void setPositive(BA ba, String positive, int textColor, float textSize, Typeface textFont) {
        // An empty label drops this button on the next Create. The color, size and font are stored
        // in any case and are used again once a label is set.
        Positive = positive; PositiveTextColor = textColor; PositiveFont = textFont; PositiveTextSize = textSize;
    }
    public void setNegative(BA ba, String negative, int textColor, float textSize, Typeface textFont) {
        Negative = negative; NegativeTextColor = textColor; NegativeFont = textFont; NegativeTextSize = textSize;
    }
    public void setNeutral(BA ba, String neutral, int textColor, float textSize, Typeface textFont) {
        Neutral = neutral; NeutralTextColor = textColor; NeutralFont = textFont; NeutralTextSize = textSize;
    }

    //EVENT NAME READ BY THE CLICK LISTENERS
    static String getEventName() { return eventName; }

    /**
     * Static, so it reads whatever the shared fields hold at call time, including values written
     * through CustomDialog. The returned int is the value res holds after Msgbox.msgbox returns.
     */
    public static int Create(BA ba) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(ba.context); //BUILDER FOR SHOWING DIALOG
        // Each button sets res, which Create returns after Msgbox.msgbox comes back, and runs its
        // click listener, which raises the app's event.
        final Msgbox.DialogResponse res = new Msgbox.DialogResponse(false);
        //TITLE
        if (Title.length() > 0) {
            // Built only when Title is non-empty. Otherwise setCustomTitle is never called for
            // this builder.
            TextView titleView = new TextView(ba.context); //CUSTOM TITLE
            titleView.setText(Title);
            titleView.setTextSize(TitleTextSize);
            // Padding is in pixels: 24 on the left and right, and 8 above and below.
            titleView.setPadding(24, 8, 24, 8); titleView.setTextColor(TitleTextColor);
            // Example: Gravity.RIGHT (5) OR CENTER_VERTICAL (16) gives 21, which is right-aligned
            // and vertically centered. Any vertical bits the caller passes are combined with
            // CENTER_VERTICAL rather than replaced by it.
            titleView.setGravity(TitleGravity | Gravity.CENTER_VERTICAL); //TEXT GRAVITY
            titleView.setTypeface(TitleFont);
            builder.setCustomTitle(titleView);
        }
        //MESSAGE
        TextView MessageView = new TextView(ba.context); //CUSTOM MESSAGE
        // The body view is always set, unlike the title.
        MessageView.setText(Message); MessageView.setTypeface(MessageFont);
        MessageView.setTextSize(MessageTextSize);
        // Uses the same pixel padding as the title, so the two texts line up at the left and right
        // edges.
        MessageView.setPadding(24, 8, 24, 8);
        MessageView.setTextColor(MessageTextColor);
        MessageView.setGravity(MessageGravity | Gravity.CENTER_VERTICAL); //TEXT GRAVITY
        builder.setView(MessageView); //SETTING THE CUSTOM MESSAGE
        //POSITIVE, NEUTRAL OR NEGATIVE BUTTON
        if (Positive.length() > 0)
            builder.setPositiveButton(Positive, (d, w) -> { res.onClick(d, w); new ParsMSGBOXPositiveListener(ba).onClick(d, w); });
        // Each lambda first calls res and then a new listener, so res has recorded the click
        // before the app event is raised. The listeners pass 1 for positive, 2 for negative and 3
        // for neutral as the event argument.
        if (Negative.length() > 0)
            builder.setNegativeButton(Negative, (d, w) -> { res.onClick(d, w); new ParsMSGBOXNegativeListener(ba).onClick(d, w); });
        if (Neutral.length() > 0)
            builder.setNeutralButton(Neutral, (d, w) -> { res.onClick(d, w); new ParsMSGBOXNeutralListener(ba).onClick(d, w); });
        // Styling has to follow show(), because an AlertDialog creates its button views only when
        // it is shown. Looking them up any earlier returns null.
        final AlertDialog MessageDialog = builder.show(); //VIEWING DIALOG
        //POSITIVE
        Button positivebtn = MessageDialog.findViewById(android.R.id.button1);
        // button1, button2 and button3 are the platform ids for the positive, negative and neutral
        // buttons, in that order.
        positivebtn.setTypeface(PositiveFont); positivebtn.setTextColor(PositiveTextColor);
        positivebtn.setTextSize(PositiveTextSize); //POSITIVE BUTTON
        //NEGATIVE
        Button negativebtn = MessageDialog.findViewById(android.R.id.button2);
        negativebtn.setTypeface(NegativeFont); negativebtn.setTextColor(NegativeTextColor);
        negativebtn.setTextSize(NegativeTextSize); //NEGATIVE BUTTON
        //NEUTRAL
        Button neutralbtn = MessageDialog.findViewById(android.R.id.button3);
        neutralbtn.setTypeface(NeutralFont); neutralbtn.setTextColor(NeutralTextColor);
        neutralbtn.setTextSize(NeutralTextSize); //NEUTRAL BUTTON
        //CREATING
        Msgbox.msgbox(MessageDialog, false);
        // The value comes from res, the one object that every button's click passes through.
        return res.res; //RETURNING RESPONSE
    }

    public String Author() { return "Example Author"; }

    /**
     * This dialog has no message field and shows the view from AddView instead. Its setters write
     * ParsMSGBOX's static title and button fields, so they change the next ParsMSGBOX.Create too,
     * and the reverse is also true.
     */
    @BA.ShortName("CustomDialog")
    @BA.ActivityObject
    public static class CustomDialog {
        /**
         * Set only by AddView, and wrapped in a new LinearLayout on each Create.
         */
        private View cview;
        //SETTING THE ENTIRE DIALOG
        public void setAll(BA ba, String tl, int tlGravity, String p, String n, String nt, int tColor,
               float tSize, Typeface font) {
            // Message is not touched here and keeps its shared value for ParsMSGBOX.
            Title = tl; TitleTextColor = tColor; TitleFont = font; TitleTextSize = tSize;
            TitleGravity = tlGravity; Positive = p; PositiveTextColor = tColor; PositiveFont = font;
            PositiveTextSize = tSize; Negative = n; NegativeTextColor = tColor; NegativeFont = font;
            NegativeTextSize = tSize; Neutral = nt; NeutralTextColor = tColor; NeutralFont = font;
            NeutralTextSize = tSize;
        }
        //SETTING ALL BUTTON
        public void setAllButton(BA ba, String positive,
                        String negative, String neutral, int tColor, float tSize, Typeface font) {
            Positive = positive; PositiveTextColor = tColor; PositiveFont = font;
            PositiveTextSize = tSize; Negative = negative; NegativeTextColor = tColor;
            NegativeFont = font; NegativeTextSize = tSize; Neutral = neutral;
            NeutralTextColor = tColor; NeutralFont = font; NeutralTextSize = tSize;
        }
        //SETTING TITLE
        public void setTitle(BA ba, String tl, int tlGravity, int tColor, float tSize,
                             Typeface font) {
            Title = tl; TitleTextColor = tColor; TitleFont = font; TitleTextSize = tSize;
            TitleGravity = tlGravity;

        }
        //SETTING POSITIVE BUTTON
        public void setPositive(BA ba, String p, int tColor, float tSize, Typeface font) {
            Positive = p; PositiveTextColor = tColor; PositiveFont = font;
            PositiveTextSize = tSize;
        }

        //SETTING NEGATIVE BUTTON
        public void setNegative(BA ba, String n, int tColor, float tSize, Typeface font) {
            Negative = n; NegativeTextColor = tColor; NegativeFont = font;
            NegativeTextSize = tSize;
        }

        //SETTING NEUTRAL BUTTON
        public void setNeutral(BA ba, String nt, int tColor, float tSize, Typeface font) {
            Neutral = nt; NeutralTextColor = tColor; NeutralFont = font;
            NeutralTextSize = tSize;
        }
        /**
         * AddView must run first, because cview is added to the wrapper and addView throws on a
         * null child. The buttons use res directly, so clicks raise no app event and only the
         * returned int reports them.
         */
        public int Create(BA ba) throws RuntimeException {
            final AlertDialog.Builder builder = new AlertDialog.Builder(ba.context); //BUILDER FOR SHOWING DIALOG
            //VIEW FOR CUSTOM DIALOG VIEW
            LinearLayout view = new LinearLayout(ba.context);
            // The wrapper fills the dialog's content area and centers cview within it.
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            view.setGravity(Gravity.CENTER);
            view.setLayoutParams(lp);
            // Android allows a view only one parent, so this throws IllegalStateException if cview
            // is still attached elsewhere.
            view.addView(cview); //ADDING THE DEFINED CUSTOM VIEW
            builder.setView(view); //SETTING THE CUSTOM VIEW
            final Msgbox.DialogResponse res = new Msgbox.DialogResponse(false);
            //TITLE
            if (Title.length() > 0) {
                TextView titleView = new TextView(ba.context); //CUSTOM TITLE
                titleView.setText(Title);
                titleView.setTextSize(TitleTextSize);
                titleView.setPadding(24, 8, 24, 8); titleView.setTextColor(TitleTextColor);
                titleView.setGravity(TitleGravity | Gravity.CENTER_VERTICAL); //TEXT GRAVITY
                titleView.setTypeface(TitleFont);
                builder.setCustomTitle(titleView);
            }
            //POSITIVE, NEUTRAL OR NEGATIVE BUTTON
            if (Positive.length() > 0)
                builder.setPositiveButton(Positive, res);
            if (Negative.length() > 0)
                builder.setNegativeButton(Negative, res);
            if (Neutral.length() > 0)
                builder.setNeutralButton(Neutral, res);
            // The dialog is shown before the buttons are styled, for the same reason as in
            // ParsMSGBOX.Create.
            final AlertDialog MessageDialog = builder.show(); //VIEWING DIALOG
            //POSITIVE
            Button positivebtn = MessageDialog.findViewById(android.R.id.button1);
            positivebtn.setTypeface(PositiveFont); positivebtn.setTextColor(PositiveTextColor);
            positivebtn.setTextSize(PositiveTextSize); //POSITIVE BUTTON
            //NEGATIVE
            Button negativebtn = MessageDialog.findViewById(android.R.id.button2);
            negativebtn.setTypeface(NegativeFont); negativebtn.setTextColor(NegativeTextColor);
            negativebtn.setTextSize(NegativeTextSize); //NEGATIVE BUTTON
            //NEUTRAL
            Button neutralbtn = MessageDialog.findViewById(android.R.id.button3);
            neutralbtn.setTypeface(NeutralFont); neutralbtn.setTextColor(NeutralTextColor);
            neutralbtn.setTextSize(NeutralTextSize); //NEUTRAL BUTTON
            //CREATING
            Msgbox.msgbox(MessageDialog, false);
            // Detaching cview lets the same view be passed to a later Create without breaking the
            // one-parent rule.
            view.removeView(cview);  //REMOVING CUSTOM VIEW
            return res.res; //RETURNING RESPONSE
        }
        /**
         * Width and Height become LinearLayout params to match the wrapper. They take pixels or
         * the MATCH_PARENT (-1) and WRAP_CONTENT (-2) constants. A new call replaces the view for
         * the next Create.
         */
        @SuppressWarnings("SameParameterValue")
        public void AddView(View cview, int Width, int Height) {
            this.cview = cview;
            //SETTING THE LAYOUT PARAMS FOR CREATING NEW DIALOG VIEW
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(Width, Height);
            this.cview.setLayoutParams(lp);
        }
    }

    /**
     * Reads none of the static style fields. The title, labels and icon arrive as Show arguments,
     * and everything uses the theme's default styling.
     */
    @BA.ShortName("CustomDialog2")
    @BA.ActivityObject
    public static class CustomDialog2 {
        /**
         * response keeps the result of the last Show for getResponse, and is 0 before any Show.
         */
        private View cview; private int response;
        /**
         * The argument order is Title, Positive, Neutral, Negative, but each label still goes to
         * its own button constant. An empty label leaves that button out, and a null label throws.
         */
        public int Show(String Title, String Positive, String Neutral, String Negative, BA ba, Bitmap Icon) throws RuntimeException {
            // create() rather than show(), since the dialog is displayed only through
            // Msgbox.msgbox. Buttons are added with setButton on the dialog itself rather than on
            // a builder.
            final AlertDialog dialog = new AlertDialog.Builder(ba.context).create();
            LinearLayout view = new LinearLayout(ba.context);
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            view.setGravity(Gravity.CENTER);
            view.setLayoutParams(lp);
            // Throws if AddView has not supplied a view, or if that view still has a parent.
            view.addView(cview); //ADDING THE DEFINED CUSTOM VIEW
            dialog.setView(view); //SETTING THE CUSTOM VIEW
            final Msgbox.DialogResponse res = new Msgbox.DialogResponse(false);
            dialog.setTitle(Title);
            //POSITIVE, NEUTRAL OR NEGATIVE BUTTON
            if (Positive.length() > 0)
                dialog.setButton(AlertDialog.BUTTON_POSITIVE, Positive, res);
            if (Negative.length() > 0)
                dialog.setButton(AlertDialog.BUTTON_NEGATIVE, Negative, res);
            if (Neutral.length() > 0)
                dialog.setButton(AlertDialog.BUTTON_NEUTRAL, Neutral, res);
            // A null Icon leaves the dialog without an icon.
            if (Icon != null)
                dialog.setIcon(new BitmapDrawable(Icon)); //SETTING A BITMAP ICON
            Msgbox.msgbox(dialog, false);
            //WAITING FOR EVENT TO BE DONE
            view.removeView(cview);  //REMOVING CUSTOM VIEW
            // Saved so getResponse can report it later. Show also returns the same value.
            response = res.res; //STORING RESPONSE
            // Runs after the view is detached and before the keyboard is hidden, in the same order
            // as ParsCustomMSGBOX.Create.
            Msgbox.sendCloseMyLoopMessage();
            Msgbox.waitForMessage(false, true);
            // Hides the soft keyboard for the window holding ba.vg. Flag 0 adds no extra
            // conditions.
            InputMethodManager mgr = (InputMethodManager) BA.applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            mgr.hideSoftInputFromWindow(ba.vg.getWindowToken(), 0);
            return res.res;
        }

        public double getVersion() {
            return 2.93;
        }

        /**
         * Same as CustomDialog.AddView. Show fails the same way if this is never called.
         */
        @SuppressWarnings("SameParameterValue")
        public void AddView(View cview, int Width, int Height) {
            this.cview = cview;
            //SETTING THE LAYOUT PARAMS FOR CREATING NEW DIALOG VIEW
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(Width, Height);
            this.cview.setLayoutParams(lp);
        }
        /**
         * Returns 0 until the first Show finishes.
         */
        public int getResponse() { return response;}
    }

    /**
     * Works like CustomDialog but keeps its own static c-prefixed fields. Its settings never touch
     * ParsMSGBOX or CustomDialog, and all of its instances share them.
     */
    @SuppressWarnings("unused")
    @BA.ShortName("ParsCustomMSGBOX")
    @BA.ActivityObject
    public static class ParsCustomMSGBOX {
        /**
         * Separate from ParsMSGBOX's eventName, so Initialize here leaves the name the listeners
         * use unchanged.
         */
        private static String eventName;
        private static String cTitle = "";
        /**
         * Defaults match the outer class: right gravity, color 0, the default typeface, and sizes
         * 22 and 20.
         */
        private static int cTitleGravity = Gravity.RIGHT, cTitleTextColor = 0;
        private static String cPositive = "", cNegative = "",
                cNeutral = "";
        private static int cPositiveTextColor = 0, cNegativeTextColor = 0, cNeutralTextColor = 0;
        private static Typeface cTitleFont = Typeface.DEFAULT, cPositiveFont = Typeface.DEFAULT,
                cNegativeFont = Typeface.DEFAULT, cNeutralFont = Typeface.DEFAULT;
        private static float cTitleTextSize = 22, cPositiveTextSize = 20, cNegativeTextSize = 20,
                cNeutralTextSize = 20;

        /**
         * Kept per instance, unlike the style fields, so each instance needs its own AddView
         * before Create.
         */
        private View cview; //CUSTOM VIEW
        //IDE LIBRARY
        public void Initialize(final BA ba, String EventName) {
            _initialize(ba, null, EventName);
        }

        /**
         * Lowercases with BA.cul, like the outer _initialize, and throws in the same way on null.
         */
        @BA.Hide
        public void _initialize(final BA ba, Object initializer, String EventName) { eventName = EventName.toLowerCase(BA.cul); }

        //SETTING THE ENTIRE DIALOG
        public void setAll(BA ba, String cTl, int cTlGravity, String cp, String cn,
                String cNt, int tColor, float tSize, Typeface font) {
            // One color, size and font go to the title and all three buttons. Only the title gets
            // a gravity.
            cTitle = cTl; cTitleTextColor = tColor; cTitleFont = font; cTitleTextSize = tSize;
            cTitleGravity = cTlGravity; cPositive = cp; cPositiveTextColor = tColor; cPositiveFont = font;
            cPositiveTextSize = tSize; cNegative = cn; cNegativeTextColor = tColor; cNegativeFont = font;
            cNegativeTextSize = tSize; cNeutral = cNt; cNeutralTextColor = tColor; cNeutralFont = font;
            cNeutralTextSize = tSize;
        }

        //SETTING ALL BUTTON
        public void setAllButton(BA ba, String cpositive,
                        String cnegative, String cneutral, int tColor, float tSize, Typeface font) {
            // Changes the buttons only, so cTitle and its style are kept.
            cPositive = cpositive; cPositiveTextColor = tColor; cPositiveFont = font;
            cPositiveTextSize = tSize; cNegative = cnegative; cNegativeTextColor = tColor;
            cNegativeFont = font; cNegativeTextSize = tSize; cNeutral = cneutral;
            cNeutralTextColor = tColor; cNeutralFont = font; cNeutralTextSize = tSize;
        }

        //SETTING TITLE
        public void setTitle(BA ba, String cTl, int cTlGravity, int tColor, float tSize,
                             Typeface font) {
            cTitle = cTl; cTitleTextColor = tColor; cTitleFont = font;
            cTitleTextSize = tSize; cTitleGravity = cTlGravity;

        }

        //SETTING POSITIVE BUTTON
        public void setPositive(BA ba, String cp, int tColor, float tSize, Typeface font) {
            cPositive = cp; cPositiveTextColor = tColor; cPositiveFont = font;
            cPositiveTextSize = tSize;
        }

        //SETTING NEGATIVE BUTTON
        public void setNegative(BA ba, String cn, int tColor, float tSize, Typeface font) {
            cNegative = cn; cNegativeTextColor = tColor; cNegativeFont = font;
            cNegativeTextSize = tSize;
        }

        //SETTING NEUTRAL BUTTON
        public void setNeutral(BA ba, String cNt, int tColor, float tSize, Typeface font) {
            cNeutral = cNt; cNeutralTextColor = tColor; cNeutralFont = font;
            cNeutralTextSize = tSize;
        }

        //CREATNG AND SHOWING THE DIALOG
        @BA.RaisesSynchronousEvents
        public int Create(BA ba) {
            // Follows the same steps as CustomDialog.Create, then adds the Msgbox calls and
            // keyboard hiding that CustomDialog2.Show uses.
            final AlertDialog.Builder builder = new AlertDialog.Builder(ba.context); //BUILDER FOR SHOWING DIALOG
            //VIEW FOR CUSTOM DIALOG VIEW
            LinearLayout view = new LinearLayout(ba.context);
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            view.setGravity(Gravity.CENTER);
            view.setLayoutParams(lp);
            view.addView(cview); //ADDING THE DEFINED CUSTOM VIEW
            builder.setView(view); //SETTING THE CUSTOM VIEW
            final Msgbox.DialogResponse res = new Msgbox.DialogResponse(false);
            // Reads cTitle, not the outer Title, so ParsMSGBOX settings have no effect here.
            if (cTitle.length() > 0) {
                TextView titleView = new TextView(ba.context); //CUSTOM TITLE
                titleView.setText(cTitle);
                titleView.setTextSize(cTitleTextSize);
                titleView.setPadding(24, 8, 24, 8); titleView.setTextColor(cTitleTextColor);
                titleView.setGravity(cTitleGravity | Gravity.CENTER_VERTICAL); //TEXT GRAVITY
                titleView.setTypeface(cTitleFont);
                builder.setCustomTitle(titleView);
            }
            //POSITIVE, NEUTRAL OR NEGATIVE BUTTON
            if (cPositive.length() > 0)
                builder.setPositiveButton(cPositive, res);
            if (cNegative.length() > 0)
                builder.setNegativeButton(cNegative, res);
            if (cNeutral.length() > 0)
                builder.setNeutralButton(cNeutral, res);
            // The dialog is shown before the buttons are styled, because their views do not exist
            // until then.
            final AlertDialog MessageDialog = builder.show(); //VIEWING DIALOG
            //POSITIVE
            Button positivebtn = MessageDialog.findViewById(android.R.id.button1);
            positivebtn.setTypeface(cPositiveFont); positivebtn.setTextColor(cPositiveTextColor);
            positivebtn.setTextSize(cPositiveTextSize); //POSITIVE BUTTON
            //NEGATIVE
            Button negativebtn = MessageDialog.findViewById(android.R.id.button2);
            negativebtn.setTypeface(cNegativeFont); negativebtn.setTextColor(cNegativeTextColor);
            negativebtn.setTextSize(cNegativeTextSize); //NEGATIVE BUTTON
            //NEUTRAL
            Button neutralbtn = MessageDialog.findViewById(android.R.id.button3);
            neutralbtn.setTypeface(cNeutralFont); neutralbtn.setTextColor(cNeutralTextColor);
            neutralbtn.setTextSize(cNeutralTextSize); //NEUTRAL BUTTON
            //CREATING
            Msgbox.msgbox(MessageDialog, false);
            //WAITING FOR EVENT TO BE DONE
            view.removeView(cview);  //REMOVING CUSTOM VIEW
            // Runs after cview is detached and before the keyboard is hidden, matching
            // CustomDialog2.Show.
            Msgbox.sendCloseMyLoopMessage();
            Msgbox.waitForMessage(false, true);
            // Hides the soft keyboard for the window holding ba.vg once the dialog work is done.
            InputMethodManager mgr = (InputMethodManager) BA.applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            mgr.hideSoftInputFromWindow(ba.vg.getWindowToken(), 0);
            // Returned straight from res, because this class keeps no copy of the result.
            return res.res; //RETURNING RESPONSE
        }

        /**
         * Width and Height become LinearLayout params for the wrapper, in pixels or MATCH_PARENT
         * and WRAP_CONTENT.
         */
        @SuppressWarnings("SameParameterValue")
        public void AddView(View cview, int Width, int Height) {
            this.cview = cview;
            //SETTING THE LAYOUT PARAMS FOR CREATING NEW DIALOG VIEW
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(Width, Height);
            this.cview.setLayoutParams(lp);
        }

        /**
         * Returns the same fixed author string as the outer Author.
         */
        public String Author() { return "Example Author"; }

    }
}
