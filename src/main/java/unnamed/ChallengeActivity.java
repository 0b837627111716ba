/*
 * Runs the shared part of a challenge screen; subclasses supply onNightModeChanged. onCreate reads
 * the SDK transaction id from the intent and looks up the matching ChallengeDataCallback in
 * ChallengeCallbackRegistry. It then adds a TransactionClosedReceiver to both maps of
 * ReceiverRegistry, and onDestroy removes it again under the same lock. The text, button and
 * toolbar helpers read uiCustomization and pick the dark value only when isNightMode() is true and
 * a dark value is set. The progress flag is saved in the bundle and shown again in onResume. The
 * back key, the cancel menu item and its action view all end in cancelChallenge.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.PaintDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.b_2;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.h2_2;

import com.emvco3ds.sdk.spec.Logger$Level;
import com.emvco3ds.sdk.spec.UiCustomization$ButtonType;

import java.util.ArrayList;

import localbroadcast.ReceiverRecord;
import localbroadcast.ReceiverRegistry;
import ru.lorvimex.tds.sdk.R;
import ru.lorvimex.tds.sdk.challenge.ChallengeDataCallback;
import ru.lorvimex.tds.sdk.transaction.TransactionClosedReceiver;
import ru.lorvimex.tds.sdk.ui.customization.SdkButtonCustomization;
import ru.lorvimex.tds.sdk.ui.customization.SdkTextCustomization;
import ru.lorvimex.tds.sdk.ui.customization.SdkToolbarCustomization;
import ru.lorvimex.tds.sdk.ui.customization.SdkUiCustomization;
import ru.lorvimex.tds.sdk.ui.view.SdkButton;

public abstract class ChallengeActivity extends AppCompatActivity
        implements TransactionClosedListener {

    /**
     * Set in onCreateOptionsMenu; setupCancelButton does nothing while it is still null.
     */
    public Menu menu;
    /**
     * The same instance is the key in registry.receivers and the receiver compared in
     * registry.actions, so onDestroy must use this exact object to unregister.
     */
    public TransactionClosedReceiver transactionClosedReceiver;
    /**
     * Read from the "uiCustomization" intent extra and may be null; every helper that reads it
     * checks for null first.
     */
    public SdkUiCustomization uiCustomization;
    /**
     * Found by transaction id in initChallengeDataCallbackOrExit; cancelChallenge calls it without
     * a check, so it must have been found.
     */
    public ChallengeDataCallback challengeDataCallback;

    /**
     * Created anew in every onCreate; its dialog is dismissed in onDestroy.
     */
    public ChallengeProgressView progressView;
    
    /**
     * Set by showProgress and saved under "showProgressView", so a recreated activity (for example
     * after a configuration change) shows the progress dialog again in onResume.
     */
    public boolean progressViewShown;


    /**
     * Converts using the display density and truncates toward zero; for example, 16 dp at density
     * 2.0 gives 32, and 10.5 dp at 1.5 gives 15.75, which becomes 15.
     */
    public int dpToPx(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created before the flag is restored, so onResume always has a view to show when
        // progressViewShown is true.
        progressView = new ChallengeProgressView();
        if(savedInstanceState != null){
            progressViewShown = savedInstanceState.getBoolean("showProgressView");
        }


        // The id is read first because the callback lookup and the receiver are both keyed by it.
        Intent data = getIntent();
        String transactionId = getSdkTransactionIdOrExit(data);
        initChallengeDataCallbackOrExit(transactionId);

        // The receiver is bound to this transaction id and to this activity as the listener, whose
        // onTransactionClosed finishes the screen.
        transactionClosedReceiver = new TransactionClosedReceiver(transactionId, this);

        // Register the receiver for every action of its filter
        ReceiverRegistry registry = ReceiverRegistry.getInstance(this);
        TransactionClosedReceiver receiver = transactionClosedReceiver;
        // The filter has a single action, so the per-action loop below runs once.
        IntentFilter filter = new IntentFilter("ru.lorvimex.tds.sdk.transaction.TRANSACTION_CLOSED_ACTION");
        // The lock on registry.receivers guards both maps; onDestroy takes the same lock, so the
        // two maps are always updated together.
        synchronized (registry.receivers) {
            ReceiverRecord record = new ReceiverRecord(receiver, filter);
            // Registering the same receiver again appends a second record instead of replacing the
            // first.
            ArrayList records = (ArrayList) registry.receivers.get(receiver);
            if (records == null) {
                records = new ArrayList<>(1);
                registry.receivers.put(receiver, records);
            }
            records.add(record);
            // Indexes the record under each action, so it can be found by the action of an
            // incoming intent.
            for (int i = 0; i < filter.countActions(); i++) {
                String action = filter.getAction(i);
                ArrayList actionRecords = (ArrayList) registry.actions.get(action);
                if (actionRecords == null) {
                    actionRecords = new ArrayList<>(1);
                    registry.actions.put(action, actionRecords);
                }
                actionRecords.add(record);
            }
        }

        // Missing extra yields null, which the customization helpers treat as "no customization".
        uiCustomization = (SdkUiCustomization) data.getSerializableExtra("uiCustomization");
        // Keeps the soft keyboard hidden when the screen first opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog only exists once show() has run, hence the null check.
        if(progressView.dialog != null)
            progressView.dialog.dismiss();

        // Unregister the receiver and drop its records from every action
        ReceiverRegistry registry = ReceiverRegistry.getInstance(this);
        TransactionClosedReceiver receiver = transactionClosedReceiver;
        synchronized (registry.receivers) {
            // Removing the mapping first means a receiver that was never registered leaves both
            // maps untouched.
            ArrayList records = (ArrayList) registry.receivers.remove(receiver);
            if (records != null) {
                // Walks from the end so that removing by index does not skip the entry that shifts
                // into the freed slot.
                for (int i = records.size() - 1; i >= 0; i--) {
                    ReceiverRecord record = (ReceiverRecord) records.get(i);
                    record.dead = true;
                    for (int j = 0; j < record.filter.countActions(); j++) {
                        String action = record.filter.getAction(j);
                        ArrayList actionRecords = (ArrayList) registry.actions.get(action);
                        if (actionRecords != null) {
                            for (int k = actionRecords.size() - 1; k >= 0; k--) {
                                ReceiverRecord actionRecord = (ReceiverRecord) actionRecords.get(k);
                                // Only records of this receiver are dropped; other receivers
                                // listening for the same action stay.
                                if (actionRecord.receiver == receiver) {
                                    actionRecord.dead = true;
                                    actionRecords.remove(k);
                                }
                            }
                            // Drops an action with no records left, so the actions map never keeps
                            // empty lists.
                            if (actionRecords.size() <= 0) {
                                registry.actions.remove(action);
                            }
                        }
                    }
                }
            }
        }
    }


    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putBoolean("showProgressView", progressViewShown);
    }

    @Override
    public void onResume() {
        super.onResume();

        // A new screenshot is taken, because the one from before recreation was not kept.
        if(progressViewShown){
            progressView.show(this, takeBlurredScreenshot(this), getProgressColor());
        }
    }

    /**
     * Blurs the view with id scrollView, so the layout must contain that id. Any exception is
     * logged as a warning and null is returned, and that null is passed on to progressView.show.
     */
    public final Bitmap takeBlurredScreenshot(Activity activity) {
        try {
            View view = new View(activity);
            view.setTag("a");
            h2_2 radius = new h2_2(1);
            radius.c = 20;
            radius.d = 2;
            view = findViewById(R.id.scrollView);
            com.bumptech.glide.j_2 blurTransformation = new com.bumptech.glide.j_2((Context) activity, view, radius, false);
            return blurTransformation.e();
        } catch (Exception e) {
            com.bumptech.glide.c_2.d(Logger$Level.WARNING, "Unable to take screenshot of activity.",
                    "ChallengeActivity", "takeBlurredScreenshot", 190, null);
        }

        return null;
    }

    /**
     * Locks rotation to the sensor variant of the current orientation: landscape stays in either
     * landscape direction, and any other orientation stays portrait. This stops a switch between
     * portrait and landscape while the progress dialog is up.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    public void showProgress() {
        progressViewShown = true;
        int orientation = getResources().getConfiguration().orientation;
        if(orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }

        progressView.show(this, takeBlurredScreenshot(this), getProgressColor());
    }

    /**
     * Returns null, not the input, when the text or the customization is null or the customization
     * is empty. Otherwise it wraps the whole text in one TextAppearanceSpan. Color.parseColor
     * throws IllegalArgumentException for a color string it does not recognise.
     */
    public CharSequence applyTextCustomization(CharSequence text, SdkTextCustomization textCustomization) {
        CharSequence charSequence = null;
        if (text != null && textCustomization != null && !textCustomization.isTextCustomizationEmpty()) {
            ColorStateList color = null;
            // Dark color wins only in night mode; with no color set, the null ColorStateList
            // leaves the text's own color in place.
            if (isNightMode() && textCustomization.getTextColorDark() != null) {
                color = ColorStateList.valueOf(Color.parseColor(textCustomization.getTextColorDark()));
            } else if (textCustomization.getTextColor() != null) {
                color = ColorStateList.valueOf(Color.parseColor(textCustomization.getTextColor()));
            }

            String fontFamily = null;
            if (textCustomization.getTextFontName() != null) {
                fontFamily = textCustomization.getTextFontName();
            }

            // Sizes of 1 or less keep -1, which the span does not apply. Otherwise the sp value is
            // scaled by scaledDensity, for example 14 at 2.0 gives 28 px.
            int size = -1;
            if (textCustomization.getTextFontSize() > 1) {
                size = (int) (textCustomization.getTextFontSize() * getResources().getDisplayMetrics().scaledDensity);
            }

            // INCLUSIVE_INCLUSIVE over 0..length covers the whole string.
            charSequence = new SpannableString(text);
            ((Spannable) charSequence).setSpan(
                    new TextAppearanceSpan(fontFamily, textCustomization.getTextStyle(), size, color, null), 0,
                    text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }

        return charSequence;
    }

    /**
     * Finishes without calling challengeDataCallback.cancel, unlike cancelChallenge.
     */
    @Override
    public void onTransactionClosed() {
        com.bumptech.glide.c_2.d(Logger$Level.DEBUG, "", "ChallengeActivity", "onTransactionClosed", 220, null);
        finish();
    }

    public abstract void onNightModeChanged(boolean isNightMode);

    @SuppressLint("WrongConstant")
    public void applyTextViewCustomization(TextView textView, SdkTextCustomization textCustomization) {
        if (textView != null && textCustomization != null && !textCustomization.isTextCustomizationEmpty()) {
            ViewGroup.MarginLayoutParams layoutParams;
            if (isNightMode() && textCustomization.getTextColorDark() != null) {
                textView.setTextColor(Color.parseColor(textCustomization.getTextColorDark()));
            } else if (textCustomization.getTextColor() != null) {
                textView.setTextColor(Color.parseColor(textCustomization.getTextColor()));
            }

            // The size is set in sp, so it follows the user's font scale; a size of 0 or less
            // keeps the current size.
            if (textCustomization.getTextFontSize() > 0) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textCustomization.getTextFontSize());
            }

            // The text style only takes effect together with a font name, since Typeface.create is
            // used only here.
            if (textCustomization.getTextFontName() != null) {
                textView.setTypeface(Typeface.create(textCustomization.getTextFontName(),
                        textCustomization.getTextStyle()));
            }
            layoutParams = (ViewGroup.MarginLayoutParams) textView.getLayoutParams();

            // Width must be positive and is assigned as a raw pixel value; zero margins mean
            // "leave as is", so these helpers cannot set a margin to zero.
            if (layoutParams != null && textCustomization.getWidth() > 0) {
                layoutParams.width = textCustomization.getWidth();
            }

            if (layoutParams != null && textCustomization.getLeftMargin() != 0) {
                layoutParams.leftMargin = textCustomization.getLeftMargin();
            }

            if (layoutParams != null && textCustomization.getRightMargin() != 0) {
                layoutParams.rightMargin = textCustomization.getRightMargin();
            }

            if (layoutParams != null && textCustomization.getTopMargin() != 0) {
                layoutParams.topMargin = textCustomization.getTopMargin();
            }

            if (layoutParams != null && textCustomization.getBottomMargin() != 0) {
                layoutParams.bottomMargin = textCustomization.getBottomMargin();
            }

            // The params were changed in place, so a new layout pass is needed for them to take
            // effect.
            textView.requestLayout();
        }
    }

    /**
     * Background precedence: in night mode, a dark resource id beats a dark bitmap. Otherwise a
     * light resource id beats a light bitmap, and with neither the button falls back to a color.
     * Only the color branch applies height and corner radius, both converted from dp.
     */
    public void applyButtonCustomization(SdkButton button, SdkButtonCustomization buttonCustomization) {
        if (buttonCustomization != null && !buttonCustomization.isEmpty()) {

            ViewGroup.MarginLayoutParams layoutParams;

            // Theme colorPrimary is the fallback background color and the tint for pressed bitmap
            // backgrounds; if resolving it throws, the gray value is used instead.
            int primaryColor;
            try {
                TypedValue typedValue = new TypedValue();
                getTheme().resolveAttribute(R.attr.colorPrimary, typedValue, true);
                primaryColor = typedValue.data;
            } catch (Exception e) {
                com.bumptech.glide.c_2.d(Logger$Level.WARNING, "Error getting colorPrimary value",
                        "ChallengeActivity", "getPrimaryColor", 420, e);

                primaryColor = Color.parseColor("#8F8F8F");
            }

            boolean isNightMode = isNightMode();

            if (isNightMode && (buttonCustomization.getBackgroundDrawableDark() != null || buttonCustomization.getBackgroundDrawableDarkRes() > 0)) {
                if (buttonCustomization.getBackgroundDrawableDarkRes() > 0) {
                    button.setBackgroundResource(buttonCustomization.getBackgroundDrawableDarkRes());
                } else {
                    BitmapDrawable bgDrawable = new BitmapDrawable(button.getResources(), buttonCustomization.getBackgroundDrawableDark().getBitmap());
                    button.setBackground(button.backgroundDrawable = bgDrawable);
                    // A second BitmapDrawable is made and mutate() is called so that the color
                    // filter changes only the pressed copy, not the normal background that may
                    // share its state.
                    button.pressedBackground = new BitmapDrawable(button.getResources(), buttonCustomization.getBackgroundDrawableDark().getBitmap());
                    button.pressedBackground.mutate().setColorFilter(button.darkenColor(primaryColor, 5), PorterDuff.Mode.MULTIPLY);
                }
            } else if (buttonCustomization.getBackgroundDrawableRes() > 0) {
                button.setBackgroundResource(buttonCustomization.getBackgroundDrawableRes());
            } else if (buttonCustomization.getBackgroundDrawable() != null) {
                BitmapDrawable bgDrawable = new BitmapDrawable(button.getResources(), buttonCustomization.getBackgroundDrawable().getBitmap());
                button.setBackground(button.backgroundDrawable = bgDrawable);
                button.pressedBackground = new BitmapDrawable(button.getResources(), buttonCustomization.getBackgroundDrawable().getBitmap());
                button.pressedBackground.mutate().setColorFilter(button.darkenColor(primaryColor, 5), PorterDuff.Mode.MULTIPLY);
            } else {
                int color;
                // The dark color is used only in night mode and only when set; otherwise the light
                // color is used, or the theme primary color when that is null too.
                if (isNightMode && buttonCustomization.getBackgroundColorDark() != null) {
                    color = Color.parseColor(buttonCustomization.getBackgroundColorDark());
                    if (buttonCustomization.getHeight() != 0) {
                        // Height is in dp and is applied through the button's own dpToPx; a height
                        // of 0 keeps the current height.
                        button.getLayoutParams().height = button.dpToPx(buttonCustomization.getHeight());
                    }

                    button.backgroundPaint = new PaintDrawable(color);
                    button.pressedPaint = new PaintDrawable(button.darkenColor(color, 5));

                    // Radius must be positive and is applied to both the normal and the pressed
                    // paint, so the two shapes match.
                    if (buttonCustomization.getCornerRadius() > 0) {
                        button.backgroundPaint.setCornerRadius(button.dpToPx(buttonCustomization.getCornerRadius()));
                        button.pressedPaint.setCornerRadius(button.dpToPx(buttonCustomization.getCornerRadius()));
                    }
                } else {
                    color = primaryColor;
                    if (buttonCustomization.getBackgroundColor() != null) {
                        color = Color.parseColor(buttonCustomization.getBackgroundColor());
                    }

                    if (buttonCustomization.getHeight() != 0) {
                        button.getLayoutParams().height = button.dpToPx(buttonCustomization.getHeight());
                    }

                    button.backgroundPaint = new PaintDrawable(color);
                    button.pressedPaint = new PaintDrawable(button.darkenColor(color, 5));
                    if (buttonCustomization.getCornerRadius() > 0) {
                        button.backgroundPaint.setCornerRadius(button.dpToPx(buttonCustomization.getCornerRadius()));
                        button.pressedPaint.setCornerRadius(button.dpToPx(buttonCustomization.getCornerRadius()));
                    }
                }

                // Only the normal paint becomes the background here; pressedPaint is stored on the
                // button alongside it.
                button.setBackground(button.backgroundPaint);
            }

            layoutParams = (ViewGroup.MarginLayoutParams) button.getLayoutParams();

            if (layoutParams != null && buttonCustomization.getWidth() > 0) {
                layoutParams.width = buttonCustomization.getWidth();
            }

            if (layoutParams != null && buttonCustomization.getLeftMargin() != 0) {
                layoutParams.leftMargin = buttonCustomization.getLeftMargin();
            }

            if (layoutParams != null && buttonCustomization.getRightMargin() != 0) {
                layoutParams.rightMargin = buttonCustomization.getRightMargin();
            }

            if (layoutParams != null && buttonCustomization.getTopMargin() != 0) {
                layoutParams.topMargin = buttonCustomization.getTopMargin();
            }

            if (layoutParams != null && buttonCustomization.getBottomMargin() != 0) {
                layoutParams.bottomMargin = buttonCustomization.getBottomMargin();
            }

            button.requestLayout();
        }
    }

    /**
     * Runs from onCreateOptionsMenu once the menu exists. The cancel item's action view must be an
     * SdkButton, or the cast throws.
     */
    public final void setupCancelButton() {
        if (menu == null) {
            return;
        }

        MenuItem item = menu.findItem(R.id.cancelTitleButton);
        if (item != null) {
            SdkButton sdkTextButton = (SdkButton) item.getActionView();
            // The click listener is set before the customization check, so cancelling works even
            // with no toolbar customization.
            sdkTextButton.setOnClickListener(onClick);

            SdkUiCustomization sdkUiCustomization = uiCustomization;
            if (sdkUiCustomization == null || sdkUiCustomization.getToolbarCustomization() == null) {
                return;
            }

            SdkToolbarCustomization toolbarCustomization = uiCustomization.getToolbarCustomization();
            if (toolbarCustomization.getButtonText() != null) {
                // All-caps is turned off only for custom text, so the default label keeps its caps
                // style.
                sdkTextButton.setAllCaps(false);
                sdkTextButton.setText(toolbarCustomization.getButtonText());
            }

            // Clears the button's state list animator, so pressing it runs no press animation.
            sdkTextButton.setStateListAnimator(null);

            applyButtonCustomization(sdkTextButton, uiCustomization
                    .getButtonCustomization(UiCustomization$ButtonType.CANCEL));
            // The CANCEL button customization is also applied as text styling, so that object must
            // be an SdkTextCustomization, or the cast throws.
            applyTextViewCustomization(sdkTextButton, (SdkTextCustomization) uiCustomization
                    .getButtonCustomization(UiCustomization$ButtonType.CANCEL));
        }
    }

    /**
     * Does nothing without an action bar or without toolbar customization.
     */
    public void configureToolbar() {
        b_2 supportActionBar = getSupportActionBar();

        if (supportActionBar != null) {
            SdkUiCustomization sdkUiCustomization = uiCustomization;
            if (sdkUiCustomization == null || sdkUiCustomization.getToolbarCustomization() == null) {
                return;
            }

            SdkToolbarCustomization toolbarCustomization = uiCustomization.getToolbarCustomization();
            if (toolbarCustomization.getHeaderText() != null) {
                supportActionBar.s(toolbarCustomization.getHeaderText());
            }

            // The dark background is used only in night mode when set; otherwise the light one is
            // used; with neither, m() is not called.
            if (isNightMode() && toolbarCustomization.getBackgroundColorDark() != null) {
                supportActionBar.m(new PaintDrawable(Color.parseColor(toolbarCustomization.getBackgroundColorDark())));
            } else if (toolbarCustomization.getBackgroundColor() != null) {
                supportActionBar.m(
                        new PaintDrawable(Color.parseColor(toolbarCustomization.getBackgroundColor())));
            }

            // The value from f() goes through applyTextCustomization and back into s() only when
            // text customization is not empty, since that method returns null for empty
            // customization.
            if(!toolbarCustomization.isTextCustomizationEmpty())
                supportActionBar.s(applyTextCustomization(supportActionBar.f(), toolbarCustomization));
        }
    }

    private void initChallengeDataCallbackOrExit(String transactionId) {

        com.bumptech.glide.c_2.d(Logger$Level.VERBOSE, "", "ChallengeActivity", "initChallengeDataCallbackOrExit",
                155, null);

        ChallengeDataCallback callback;
        // The lookup is synchronized on ChallengeCallbackRegistry.class.
        synchronized (ChallengeCallbackRegistry.class) {
            callback = (ChallengeDataCallback) ChallengeCallbackRegistry.callbacks.get(transactionId);
        }
        challengeDataCallback = callback;
        if (challengeDataCallback == null) {
            com.bumptech.glide.c_2.d(Logger$Level.ERROR,
                    TextHelpers.joinThree("Cannot find registered challenge data callback for transaction (sdkId:",
                            transactionId, "). Finishing activity."),
                    "ChallengeActivity", "initChallengeDataCallbackOrExit", 161, null);

            finish();
        }
    }

    /**
     * Every cancel path (back key, menu item, action view click) ends here: the callback is told
     * first, then the activity finishes.
     */
    public final void cancelChallenge() {
        challengeDataCallback.cancel();
        finish();
    }

    /**
     * A null, empty or whitespace-only extra calls finish(); the value read is returned as it is.
     */
    private String getSdkTransactionIdOrExit(Intent intent) {

        String sdkTransactionId = intent.getStringExtra("sdkTransactionId");

        if (sdkTransactionId == null || sdkTransactionId.trim().isEmpty()) {
            com.bumptech.glide.c_2.d(Logger$Level.ERROR, "Parameter 'sdkTransactionId' not" +
                    " specified. Finishing activity.", "ChallengeActivity", "getSdkTransactionIdOrExit", 148, null);
            finish();
        }
        return sdkTransactionId;
    }

    /**
     * In night mode a non-empty dark color wins; an empty dark color falls back to the light
     * color; null means no progress color customization.
     */
    public final String getProgressColor(){
        if(uiCustomization != null && uiCustomization.getProgressBarCustomization() != null) {
            if (isNightMode() &&
                    !TextUtils.isEmpty(uiCustomization.getProgressBarCustomization().getColorDark())) {
                return uiCustomization.getProgressBarCustomization().getColorDark();
            } else if (!TextUtils.isEmpty(uiCustomization.getProgressBarCustomization().getColor())) {
                return uiCustomization.getProgressBarCustomization().getColor();
            }
        }

        return null;
    }

    public boolean isNightMode() {
        // Masks the night bits of uiMode, so UI_MODE_NIGHT_UNDEFINED counts as day.
        int nightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return nightMode == Configuration.UI_MODE_NIGHT_YES;
    }

    @Override
    public void onBackPressed() {
        cancelChallenge();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        boolean isNightModeOn;
        // An undefined night mode returns early and does not notify the subclass.
        switch (newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK) {
            case Configuration.UI_MODE_NIGHT_NO:
                isNightModeOn = false;
                break;
            case Configuration.UI_MODE_NIGHT_YES:
                isNightModeOn = true;
                break;
            default:
                return;
        }

        onNightModeChanged(isNightModeOn);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.challenge_menu, menu);
        // The menu is stored before setupCancelButton, which returns early while menu is null.
        this.menu = menu;
        setupCancelButton();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.cancelTitleButton) {
            cancelChallenge();
            return true;
        }

        // Items other than cancel go to the default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * A menu item with its own action view does not reach onOptionsItemSelected when the view is
     * clicked, so the action view gets this listener as well.
     */
    private final View.OnClickListener onClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            cancelChallenge();
        }
    };
}
