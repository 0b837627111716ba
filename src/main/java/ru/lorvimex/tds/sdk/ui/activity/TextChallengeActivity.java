/*
 * Shows an ACS challenge where the user types a code, styles the text box and label, and sends the
 * entered text. onCreate customizes the "challengeInfoLabel" extra, hands it to a
 * TextChallengeFragment through a BackStackRecord and binds submitTextInput to the submit button.
 * The fragment's views are styled in onStart and again in onNightModeChanged through
 * applyTextBoxCustomization and applyChallengeInfoLabelCustomization. When showInfoTextIndicator
 * is set, the previous entry from Transaction.lastChallengeDataEntry is shown again in the error
 * colour. A focus listener clears that entry once the user focuses the box.
 */
package ru.lorvimex.tds.sdk.ui.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.BackStackRecord;

import ru.lorvimex.tds.sdk.R;
import ru.lorvimex.tds.sdk.model.ResendChallengeIndicator;
import ru.lorvimex.tds.sdk.transaction.Transaction;
import ru.lorvimex.tds.sdk.ui.customization.SdkTextBoxCustomization;
import ru.lorvimex.tds.sdk.ui.customization.SdkTextCustomization;
import ru.lorvimex.tds.sdk.ui.customization.SdkUiCustomization;
import ru.lorvimex.tds.sdk.ui.view.SdkEditText;

import unnamed.NativeChallengeActivity;
import unnamed.TextChallengeFragment;

/**
 * Аутенторфикация ACS посредством ввода текстового кода, см. {@link TextChallengeActivity#onCreate(Bundle)}
 */
public class TextChallengeActivity extends NativeChallengeActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        CharSequence challengeInfoLabel = intent.getStringExtra("challengeInfoLabel");
        // A local copy keeps the field from being read twice during this method.
        final SdkUiCustomization uiCustomization = this.uiCustomization;

        if (uiCustomization != null) {
            challengeInfoLabel =
                    applyTextCustomization(challengeInfoLabel, uiCustomization.getLabelCustomization_2());
        }

        TextChallengeFragment textFragment = new TextChallengeFragment();

        Bundle bundleLabel = new Bundle();
        bundleLabel.putCharSequence("challengeInfoLabel", challengeInfoLabel);
        // Only the label is passed to the fragment; the text box itself is styled later in
        // onStart.
        textFragment.X(bundleLabel);

        BackStackRecord transaction = new BackStackRecord(getSupportFragmentManager());
        transaction.j(R.id.challengeFragmentContainer, textFragment);
        transaction.e(false);

        submitButton.setOnClickListener(this::submitTextInput);
    }

    private void submitTextInput(View v) {
        SdkEditText sdkEditText = findViewById(R.id.etChallengeData);

        // If the box is missing or has no text object, the callback is told that data is missing.
        // An empty string is still submitted.
        if (sdkEditText != null && sdkEditText.getText() != null) {
            showProgress();

            String input = sdkEditText.getText().toString();
            String whitelist = null;

            whitelistingCheckBox = findViewById(R.id.whitelistingInfoText);
            // The whitelist answer is "Y" or "N" only while its checkbox is visible, and null
            // otherwise.
            if (whitelistingCheckBox.getVisibility() == View.VISIBLE) {
                whitelist = whitelistingCheckBox.isChecked() ? "Y" : "N";
            }

            challengeDataCallback.sendChallengeData(
                    this,
                    input,
                    ResendChallengeIndicator.NO,
                    false,
                    whitelist
            );
        } else {
            challengeDataCallback.onChallengeDataMissing();
        }
    }

    private void prepareTextInput(
            SdkEditText sdkEditText,
            View focusedView,
            boolean hasFocus
    ) {
        // при получении фокуса убирается ранее отправленное значение

        if (hasFocus) {
            // On focus, the box is cleared only when it still holds exactly the last submitted
            // entry, so a fresh entry is never wiped. Example: last entry "1234" shown in error
            // colour; on focus it becomes empty.
            if (sdkEditText.getText() != null
                    && sdkEditText.getText().toString().equals(Transaction.lastChallengeDataEntry)) {
                sdkEditText.setText("");
            }
        }

        if (uiCustomization != null) {
            if (uiCustomization.getTextBoxCustomization_2() != null) {
                if (uiCustomization.getTextBoxCustomization_2().getTextColor() != null) {
                    // The normal text colour is restored, replacing the error colour set in
                    // applyTextBoxCustomization. Only null is checked here, and Color.parseColor
                    // throws on text it cannot parse.
                    sdkEditText.setTextColor(Color.parseColor(uiCustomization.getTextBoxCustomization_2().getTextColor()));
                }
            }
        }
    }

    @Override
    public void onNightModeChanged(boolean isNightMode) {
        // All styling is reapplied so that the light or dark variants are chosen again for the new
        // mode.
        configureToolbar();
        setupCancelButton();
        bindChallengeContent();
        applyTextBoxCustomization();
        applyChallengeInfoLabelCustomization();
    }

    /**
     * Sizes and restyles the challenge info label, but only when the view exists and a label
     * customization is supplied.
     */
    public final void applyChallengeInfoLabelCustomization() {
        TextView tvChallengeInfoLabel = findViewById(R.id.tvChallengeInfoLabel);
        if (tvChallengeInfoLabel != null && uiCustomization != null
                && uiCustomization.getChallengeInfoLabelCustomization() != null) {
            SdkTextCustomization challengeInfoLabelCustomization =
                    uiCustomization.getChallengeInfoLabelCustomization();

            ViewGroup.MarginLayoutParams marginLayoutParams =
                    (ViewGroup.MarginLayoutParams) tvChallengeInfoLabel.getLayoutParams();

            if (marginLayoutParams != null) {
                // Width is used only when positive and is applied as a raw pixel value. Zero keeps
                // the layout's width.
                if (challengeInfoLabelCustomization.getWidth() > 0) {
                    marginLayoutParams.width = challengeInfoLabelCustomization.getWidth();
                }

                // A margin of 0 leaves the layout's own margin in place, while negative values are
                // applied.
                if (challengeInfoLabelCustomization.getLeftMargin() != 0)
                    marginLayoutParams.leftMargin = challengeInfoLabelCustomization.getLeftMargin();
                if (challengeInfoLabelCustomization.getRightMargin() != 0)
                    marginLayoutParams.rightMargin = challengeInfoLabelCustomization.getRightMargin();
                if (challengeInfoLabelCustomization.getTopMargin() != 0)
                    marginLayoutParams.topMargin = challengeInfoLabelCustomization.getTopMargin();
                if (challengeInfoLabelCustomization.getBottomMargin() != 0)
                    marginLayoutParams.bottomMargin = challengeInfoLabelCustomization.getBottomMargin();
            }

            // The text is taken straight from the raw intent extra, not from the version that was
            // customized in onCreate.
            tvChallengeInfoLabel.setText(getIntent().getStringExtra("challengeInfoLabel"));
            applyTextViewCustomization(tvChallengeInfoLabel, challengeInfoLabelCustomization);
        }

    }

    /**
     * Styles the code box from the text box customization, then restores the last entry if needed
     * and sets the focus listener. Each dark value is used only when isNightMode() is true and the
     * value is non-empty; otherwise the light value is used when non-empty.
     */
    public final void applyTextBoxCustomization() {
        SdkEditText etChallengeData = findViewById(R.id.etChallengeData);
        if (etChallengeData != null) {
            if (uiCustomization != null && uiCustomization.getTextBoxCustomization_2() != null) {
                SdkTextBoxCustomization textBoxCustomization = uiCustomization.getTextBoxCustomization_2();

                if (isNightMode() && textBoxCustomization.getBorderColorDark() != null
                        && !TextUtils.isEmpty(textBoxCustomization.getBorderColorDark())) {
                    etChallengeData.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(textBoxCustomization.getBorderColorDark())));
                } else if (textBoxCustomization.getBorderColor() != null
                        && !TextUtils.isEmpty(textBoxCustomization.getBorderColor())) {
                    etChallengeData.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(textBoxCustomization.getBorderColor())));
                }

                // Cursor colour is set only on Android 10 (Q) and later.
                if (isNightMode() && textBoxCustomization.getCursorColorDark() != null
                        && !TextUtils.isEmpty(textBoxCustomization.getCursorColorDark())
                        && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    etChallengeData.setCursorColor(Color.parseColor(textBoxCustomization.getCursorColorDark()));
                } else if (textBoxCustomization.getCursorColor() != null
                        && !TextUtils.isEmpty(textBoxCustomization.getCursorColor())
                        && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    etChallengeData.setCursorColor(Color.parseColor(textBoxCustomization.getCursorColor()));
                }

                // Disabling the line removes the background. A background colour below can then
                // add a new one.
                if (textBoxCustomization.getDisableLine()) {
                    etChallengeData.setBackgroundDrawable(null);
                    etChallengeData.setBackground(null);
                }

                if (isNightMode() && textBoxCustomization.getBackgroundColorDark() != null
                        && !TextUtils.isEmpty(textBoxCustomization.getBackgroundColorDark())) {
                    // The border tint set above is cleared here, so when a background colour is
                    // supplied it replaces the border tint.
                    etChallengeData.setBackgroundTintList(null);

                    // A radius of 0 or less gives a plain colour. Otherwise a gradient from a
                    // colour to the same colour draws a solid fill with rounded corners.
                    if (textBoxCustomization.getCornerRadius() <= 0) {
                        etChallengeData.setBackgroundColor(Color.parseColor(textBoxCustomization.getBackgroundColorDark()));
                    } else {
                        int[] colors = new int[]{
                                Color.parseColor(textBoxCustomization.getBackgroundColorDark()),
                                Color.parseColor(textBoxCustomization.getBackgroundColorDark())};
                        GradientDrawable gradientDrawable = new GradientDrawable(
                                GradientDrawable.Orientation.TOP_BOTTOM,
                                colors);
                        gradientDrawable.setCornerRadius(textBoxCustomization.getCornerRadius());
                        etChallengeData.setBackground(gradientDrawable);
                    }
                } else if (textBoxCustomization.getBackgroundColor() != null
                        && !TextUtils.isEmpty(textBoxCustomization.getBackgroundColor())) {
                    etChallengeData.setBackgroundTintList(null);

                    if (textBoxCustomization.getCornerRadius() <= 0) {
                        etChallengeData.setBackgroundColor(Color.parseColor(textBoxCustomization.getBackgroundColor()));
                    } else {
                        int[] colors = new int[]{
                                Color.parseColor(textBoxCustomization.getBackgroundColor()),
                                Color.parseColor(textBoxCustomization.getBackgroundColor())};
                        GradientDrawable gradientDrawable = new GradientDrawable(
                                GradientDrawable.Orientation.TOP_BOTTOM,
                                colors);
                        gradientDrawable.setCornerRadius(textBoxCustomization.getCornerRadius());
                        etChallengeData.setBackground(gradientDrawable);
                    }
                }

                if (textBoxCustomization.getHeight() != 0) {
                    // Height is given in dp and rounded to pixels. Example: 48 with density 2.75
                    // gives 48*2.75+0.5 = 132.5, which truncates to 132 px.
                    float scale = getResources().getDisplayMetrics().density;
                    etChallengeData.setHeight((int)(textBoxCustomization.getHeight() * scale + 0.5f));
                }

                ViewGroup.MarginLayoutParams marginLayoutParams =
                        (ViewGroup.MarginLayoutParams) etChallengeData.getLayoutParams();

                if (marginLayoutParams != null) {
                    // As with the label, width is used only when positive and is not scaled, and
                    // only non-zero margins override the layout.
                    if (textBoxCustomization.getWidth() > 0) {
                        marginLayoutParams.width = textBoxCustomization.getWidth();
                    }

                    if (textBoxCustomization.getLeftMargin() != 0)
                        marginLayoutParams.leftMargin = textBoxCustomization.getLeftMargin();
                    if (textBoxCustomization.getRightMargin() != 0)
                        marginLayoutParams.rightMargin = textBoxCustomization.getRightMargin();
                    if (textBoxCustomization.getTopMargin() != 0)
                        marginLayoutParams.topMargin = textBoxCustomization.getTopMargin();
                    if (textBoxCustomization.getBottomMargin() != 0)
                        marginLayoutParams.bottomMargin = textBoxCustomization.getBottomMargin();
                }

                // Changing layout params does not relayout the view by itself, so a relayout is
                // requested.
                etChallengeData.requestLayout();
                etChallengeData.setInputType(textBoxCustomization.getInputType());
                applyTextViewCustomization(etChallengeData, textBoxCustomization);
            }


            // After a rejected attempt, the last entry is shown again, in the error colour when
            // one is configured. prepareTextInput clears it on focus.
            if (showInfoTextIndicator && Transaction.lastChallengeDataEntry != null) {
                etChallengeData.setText(Transaction.lastChallengeDataEntry);
                if (uiCustomization != null && uiCustomization.getTextBoxCustomization_2() != null) {
                    if (uiCustomization.getTextBoxCustomization_2().getErrorTextColor() != null) {
                        etChallengeData.setTextColor(Color.parseColor(uiCustomization.getTextBoxCustomization_2().getErrorTextColor()));
                    }
                }
            }
            // The listener is set even without customization, so focus clearing always works.
            etChallengeData.setOnFocusChangeListener(
                    (focusedView, hasFocus) -> prepareTextInput(etChallengeData, focusedView, hasFocus));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so styling and the restored entry are applied after the fragment's
        // views exist and again each time the screen returns.
        applyTextBoxCustomization();
        applyChallengeInfoLabelCustomization();
    }

}
