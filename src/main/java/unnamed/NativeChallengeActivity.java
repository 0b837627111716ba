/*
 * Builds the common screen of a native challenge from intent extras and the SDK UI customization,
 * and frees the logo bitmaps when the activity is destroyed. onCreate sets the layout and toolbar,
 * then calls bindChallengeContent. onNightModeChanged reruns toolbar setup, cancel-button setup
 * and content binding, so colors and icons follow the new theme. bindChallengeContent looks up the
 * views, stores them in the public fields and sets showInfoTextIndicator, so the fields hold the
 * views of the latest binding. onDestroy recycles whatever bitmaps the two logo views hold.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.emvco3ds.sdk.spec.Logger;
import com.emvco3ds.sdk.spec.UiCustomization.ButtonType;

import ru.lorvimex.tds.sdk.R;
import ru.lorvimex.tds.sdk.ui.activity.TextChallengeActivity;
import ru.lorvimex.tds.sdk.ui.customization.SdkButtonCustomization;
import ru.lorvimex.tds.sdk.ui.customization.SdkExpandableSectionCustomization;
import ru.lorvimex.tds.sdk.ui.customization.SdkUiCustomization;
import ru.lorvimex.tds.sdk.ui.view.ExpandableSection;
import ru.lorvimex.tds.sdk.ui.view.SdkButton;

public abstract class NativeChallengeActivity extends ChallengeActivity {

    public ImageView issuerLogo;
    public ImageView paymentSystemLogo;
    public ExpandableSection whyInformationSection;
    public ExpandableSection expandInformationSection;
    public SdkButton submitButton;
    public CheckBox whitelistingCheckBox;
    /**
     * Recomputed on every bindChallengeContent call: true only when the challengeInfoTextIndicator
     * extra equals "Y" in any case. It selects the error text color over the normal one.
     */
    public boolean showInfoTextIndicator = false;
    /**
     * Zero serves two roles: the left-margin slot of the info block margin array, and the "no
     * icon" resource id passed to setCompoundDrawablesWithIntrinsicBounds.
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * A null view or a view with no drawable is a no-op. A drawable that is not a BitmapDrawable
     * fails the cast. That exception is caught and logged, so teardown goes on.
     */
    public final void recycleBitmap(ImageView imageView) {
        if (imageView != null) {
            try {
                BitmapDrawable bitmapDrawable = (BitmapDrawable) imageView.getDrawable();
                if (bitmapDrawable != null) {
                    bitmapDrawable.getBitmap().recycle();
                }
            } catch (Exception e) {
                com.bumptech.glide.c_2.d(Logger.Level.ERROR, "Error recycling bitmap", "NativeUiChallengeActivity",
                        "recycleBitmap", 94, e);
            }
        }
    }

    @Override
    public void onNightModeChanged(boolean isNight) {
        // configureToolbar runs here and again inside bindChallengeContent, so after a theme
        // switch the toolbar is configured twice.
        configureToolbar();
        setupCancelButton();
        bindChallengeContent();
    }

    public final void bindChallengeContent() {
        String background = null;

        // The dark color is used only in night mode and only when set; otherwise the light color
        // is used. With neither, the scroll view keeps its layout background. Color.parseColor
        // throws IllegalArgumentException for a string it cannot parse.
        if (isNightMode() && uiCustomization.getBackgroundColorDark() != null) {
            background = uiCustomization.getBackgroundColorDark();
        } else if (uiCustomization.getBackgroundColor() != null) {
            background = uiCustomization.getBackgroundColor();
        }
        if (background != null) {
            findViewById(R.id.scrollView).setBackgroundColor(Color.parseColor(background));
        }

        configureToolbar();

        final FrameLayout challengeFragmentContainer = findViewById(R.id.challengeFragmentContainer);
        if (challengeFragmentContainer != null && uiCustomization != null) {
            // The array is read as left = [0], top = [1], right = [2], bottom = [3], so it needs
            // at least four elements. For example, {16, 8, 16, 0} gives 16 px on both sides, 8 px
            // on top and none below.
            Integer[] marg = uiCustomization.getChallengeInfoBlockMargins();
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) challengeFragmentContainer.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.leftMargin = marg[DEFAULT_INDEX];
            }
            if (layoutParams != null) {
                layoutParams.rightMargin = marg[2];
            }
            if (layoutParams != null) {
                layoutParams.topMargin = marg[1];
            }
            if (layoutParams != null) {
                layoutParams.bottomMargin = marg[3];
            }
            // The layout params were changed in place, and they only take effect on the next
            // layout pass that this requests.
            challengeFragmentContainer.requestLayout();
        }

        Intent intent = getIntent();

        final String headerText = intent.getStringExtra("challengeInfoHeader");
        final TextView tvChallengeInfoHeader = findViewById(R.id.tvChallengeInfoHeader);
        tvChallengeInfoHeader.setText(headerText);

        final String infoText = intent.getStringExtra("challengeInfoText");
        final TextView tvChallengeInfoText = findViewById(R.id.tvChallengeInfoText);
        tvChallengeInfoText.setText(infoText);

        final String showErrorIndicator = intent.getStringExtra("challengeInfoTextIndicator");

        // This holds either the warning icon or 0, which clears the left compound drawable.
        final int drawable;
        if ("Y".equalsIgnoreCase(showErrorIndicator)) {
            showInfoTextIndicator = true;
            drawable = R.drawable.ic_sdk_warning;
        } else {
            showInfoTextIndicator = false;
            drawable = DEFAULT_INDEX;
        }

        // TextChallengeActivity instances skip this, so their info text gets no indicator icon
        // from this step.
        if (!(this instanceof TextChallengeActivity)) {
            tvChallengeInfoText.setCompoundDrawablesWithIntrinsicBounds(drawable, DEFAULT_INDEX, DEFAULT_INDEX, DEFAULT_INDEX);
        }

        if (uiCustomization != null) {
            applyTextViewCustomization(tvChallengeInfoHeader, uiCustomization.getChallengeInfoHeaderCustomization());
            applyTextViewCustomization(tvChallengeInfoText, uiCustomization.getLabelCustomization());

            // The customization text replaces the intent text only when the intent supplied one.
            // With no challengeInfoText extra the view stays empty.
            if (infoText != null && uiCustomization.getChallengeInfoText() != null)
                tvChallengeInfoText.setText(uiCustomization.getChallengeInfoText());

            // When the indicator is on and an error color is set, the error color wins. Otherwise
            // the normal info color is used if present. Example: extra "y" with both colors set
            // gives the error color; extra "N" gives the info color.
            if (showInfoTextIndicator && uiCustomization.getChallengeErrorInfoTextColor() != null) {
                tvChallengeInfoText.setTextColor(Color.parseColor(uiCustomization.getChallengeErrorInfoTextColor()));
            } else if (uiCustomization.getChallengeInfoTextColor() != null) {
                tvChallengeInfoText.setTextColor(Color.parseColor(uiCustomization.getChallengeInfoTextColor()));
            }
            // When customization turns the indicator off, this clears any icon set above, whatever
            // the intent extra says.
            if (!uiCustomization.isShowChallengeInfoTextIndicator()) {
                tvChallengeInfoText.setCompoundDrawablesWithIntrinsicBounds(DEFAULT_INDEX, DEFAULT_INDEX, DEFAULT_INDEX, DEFAULT_INDEX);
            }
        }

        submitButton = findViewById(R.id.btnSubmitAuthentication);
        final String submitAuthenticationLabel = intent.getStringExtra("submitAuthenticationLabel");
        if (uiCustomization != null) {
            SdkButtonCustomization buttonCustomization = uiCustomization.getButtonCustomization(ButtonType.SUBMIT);
            applyTextViewCustomization(submitButton, buttonCustomization);
            applyButtonCustomization(submitButton, buttonCustomization);
        }
        // Turning off all-caps keeps the label in the case the intent gave. The label is set after
        // customization, so customization cannot replace it.
        submitButton.setAllCaps(false);
        submitButton.setText(submitAuthenticationLabel);

        SdkButton resendInformationButton = findViewById(R.id.btnResendInformation);
        final String resendInformationLabel = intent.getStringExtra("resendInformationLabel");
        // This check trims the label, so a whitespace-only resend label hides the button. The
        // section and checkbox checks below do not trim, so " " would still show them.
        if (resendInformationLabel == null || resendInformationLabel.trim().isEmpty()) {
            resendInformationButton.setVisibility(View.GONE);
        } else {
            if (uiCustomization != null) {
                SdkButtonCustomization buttonCustomization = uiCustomization.getButtonCustomization(ButtonType.RESEND);
                applyTextViewCustomization(resendInformationButton, buttonCustomization);
                applyButtonCustomization(resendInformationButton, buttonCustomization);
            }
            resendInformationButton.setAllCaps(false);
            resendInformationButton.setText(resendInformationLabel);
            resendInformationButton.setOnClickListener(new ExternalClickHandler(1, this));
            resendInformationButton.setVisibility(View.VISIBLE);
        }

        whyInformationSection = findViewById(R.id.whyInformationSection);
        final String whyInformationLabel = intent.getStringExtra("whyInfoLabel");
        final String whyInformationText = intent.getStringExtra("whyInfoText");
        // A section is shown only when both its label and its text are non-null and non-empty.
        // Either one missing hides it.
        if (whyInformationLabel == null || whyInformationLabel.isEmpty() || whyInformationText == null || whyInformationText.isEmpty()) {
            whyInformationSection.setVisibility(View.GONE);
        } else {
            whyInformationSection.setButtonText(whyInformationLabel);
            whyInformationSection.setExpandableText(whyInformationText);
            whyInformationSection.setVisibility(View.VISIBLE);
        }

        final String whitelistingInfoText = intent.getStringExtra("whitelistingInfoText");
        whitelistingCheckBox = findViewById(R.id.whitelistingInfoText);
        if (whitelistingInfoText == null || whitelistingInfoText.isEmpty()) {
            whitelistingCheckBox.setVisibility(View.GONE);
        } else {
            whitelistingCheckBox.setText(whitelistingInfoText);
            whitelistingCheckBox.setVisibility(View.VISIBLE);
        }

        expandInformationSection = findViewById(R.id.expandInformationSection);
        final String expandInformationLabel = intent.getStringExtra("expandInfoLabel");
        final String expandInformationText = intent.getStringExtra("expandInfoText");
        if (expandInformationLabel == null || expandInformationLabel.isEmpty() || expandInformationText == null || expandInformationText.isEmpty()) {
            expandInformationSection.setVisibility(View.GONE);
        } else {
            expandInformationSection.setButtonText(expandInformationLabel);
            expandInformationSection.setExpandableText(expandInformationText);
            expandInformationSection.setVisibility(View.VISIBLE);
        }

        if (uiCustomization != null) {
            SdkExpandableSectionCustomization expandableSectionCustomization = uiCustomization.getExpandableSectionCustomization();
            whyInformationSection.a(expandableSectionCustomization, isNightMode());
            expandInformationSection.a(expandableSectionCustomization, isNightMode());
            ViewGroup.MarginLayoutParams whyInfoParams = (ViewGroup.MarginLayoutParams) whyInformationSection.getLayoutParams();
            ViewGroup.MarginLayoutParams expandInfoParams = (ViewGroup.MarginLayoutParams) expandInformationSection.getLayoutParams();
            // Width is applied only when positive, and each margin only when non-zero. A
            // customization therefore cannot force a margin back to 0 through these fields.
            if (expandableSectionCustomization.getWidth() > 0) {
                if (whyInfoParams != null) {
                    whyInfoParams.width = expandableSectionCustomization.getWidth();
                }
                if (expandInfoParams != null) {
                    expandInfoParams.width = expandableSectionCustomization.getWidth();
                }
            }
            if (expandableSectionCustomization.getLeftMargin() != 0) {
                if (whyInfoParams != null) {
                    whyInfoParams.leftMargin = expandableSectionCustomization.getLeftMargin();
                }
                if (expandInfoParams != null) {
                    expandInfoParams.leftMargin = expandableSectionCustomization.getLeftMargin();
                }
            }
            if (expandableSectionCustomization.getRightMargin() != 0) {
                if (whyInfoParams != null) {
                    whyInfoParams.rightMargin = expandableSectionCustomization.getRightMargin();
                }
                if (expandInfoParams != null) {
                    expandInfoParams.rightMargin = expandableSectionCustomization.getRightMargin();
                }
            }
            // Top margin is applied only to the why section, and bottom margin only to the expand
            // section. The two sections are spaced as one stacked block, while width and side
            // margins go to both.
            if (expandableSectionCustomization.getTopMargin() != 0) {
                if (whyInfoParams != null) {
                    whyInfoParams.topMargin = expandableSectionCustomization.getTopMargin();
                }
            }
            if (expandableSectionCustomization.getBottomMargin() != 0) {
                if (expandInfoParams != null) {
                    expandInfoParams.bottomMargin = expandableSectionCustomization.getBottomMargin();
                }
            }
            // Both params objects were changed in place, so each section requests a layout pass
            // for the new size and margins to apply.
            whyInformationSection.requestLayout();
            expandInformationSection.requestLayout();
        }

        issuerLogo = findViewById(R.id.ivBankLogo);
        paymentSystemLogo = findViewById(R.id.ivPaymentSystemLogo);

        final String issuerLogoPath = intent.getStringExtra("issuerLogoPath");
        if (issuerLogoPath != null) {
            // A missing path extra hides the logo view. Otherwise the view shows the bitmap
            // returned for the path, with 120 dp in each dimension converted to pixels by dpToPx.
            final Bitmap bitmapIssuerLogo = com.bumptech.glide.c_2.a(issuerLogoPath, dpToPx(120.0f), dpToPx(120.0f));
            issuerLogo.setImageBitmap(bitmapIssuerLogo);
            issuerLogo.setVisibility(View.VISIBLE);
        } else {
            issuerLogo.setVisibility(View.GONE);
        }

        final String paymentSystemLogoPath = intent.getStringExtra("psLogoPath");
        if (paymentSystemLogoPath != null) {
            final Bitmap bitmapPaymentSystemLogo = com.bumptech.glide.c_2.a(paymentSystemLogoPath, dpToPx(120.0f), dpToPx(120.0f));
            paymentSystemLogo.setImageBitmap(bitmapPaymentSystemLogo);
            paymentSystemLogo.setVisibility(View.VISIBLE);
        } else {
            paymentSystemLogo.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be inflated before bindChallengeContent, which resolves every view by
        // id. The toolbar is installed as the action bar first, so configureToolbar finds it.
        setContentView(R.layout.challenge_native_activity);
        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        bindChallengeContent();
        // This rebuilds the options menu after binding, so the menu reflects the content and
        // customization just applied.
        invalidateOptionsMenu();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The bitmaps are released after super.onDestroy. A logo field that was never bound is
        // null, and recycleBitmap skips it.
        recycleBitmap(issuerLogo);
        recycleBitmap(paymentSystemLogo);
    }
}
