/*
 * Builds the whole challenge-screen look on an SdkUiCustomization from five colours and a Context
 * used for pixel sizes. Each part is made the same way: a fresh SDK customization object is filled
 * by a configurer and then attached. This is done for the label, the text box, the toolbar and
 * five button types. The challenge info text colour doubles as the label colour and the continue
 * and next text colour, and the background colour also becomes the resend-button background.
 */
package app.payment3;

import app.support.AppUtilsKt;

import android.content.Context;
import android.util.TypedValue;

import app.threeds2.ThreeDsCertificateManager;

import app.auth.pincreate.ActionReducer;

import app.datastore.ExternalCallbackAction;

import app.function.UnaryFunction;

import kotlin.Unit;

import buttonstyle.ColoredButtonCustomizer;

import com.emvco3ds.sdk.spec.UiCustomization$ButtonType;

import kotlin.jvm.internal.Lambda;

import payment.ui.events.ButtonCustomizationFactory;

import paymentstyle.SubmitButtonCustomizer;

import ru.lorvimex.tds.sdk.ui.customization.SdkLabelCustomization;
import ru.lorvimex.tds.sdk.ui.customization.SdkTextBoxCustomization;
import ru.lorvimex.tds.sdk.ui.customization.SdkToolbarCustomization;
import ru.lorvimex.tds.sdk.ui.customization.SdkUiCustomization;

public final class UiCustomizer extends Lambda implements UnaryFunction {
    public final String backgroundColor;
    public final String challengeInfoTextColor;
    public final Context context;
    public final String cursorColor;
    public final String labelColor;
    public final String accentColor;

    /**
     * The argument order is challenge info text colour, background, context, cursor, label,
     * accent.
     */
    public UiCustomizer(String str, String str2, Context context, String str3, String str4, String str5) {
        super(1);
        this.challengeInfoTextColor = str;
        this.backgroundColor = str2;
        this.context = context;
        this.cursorColor = str3;
        this.labelColor = str4;
        this.accentColor = str5;
    }

    @Override // app.function.UnaryFunction
    public final Object invoke(Object obj) {
        SdkUiCustomization sdkUiCustomization = (SdkUiCustomization) obj;
        AppUtilsKt.checkNotNullParameter(sdkUiCustomization, "$this$newUiCustomization");
        sdkUiCustomization.showChallengeInfoTextIndicator = false;
        String str = this.challengeInfoTextColor;
        sdkUiCustomization.challengeInfoTextColor = str;
        String str2 = this.backgroundColor;
        sdkUiCustomization.backgroundColor = str2;
        Context context = this.context;
        AppUtilsKt.checkNotNullParameter(context, "<this>");
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so this is 16 dp converted to pixels and
        // truncated; at a density of 2.625 it gives 42.
        int px = (int) TypedValue.applyDimension(1, 16.0f, context.getResources().getDisplayMetrics());
        int t = com.bumptech.glide.c_2.t(context, 16);
        int i = ThreeDsCertificateManager.UNSET;
        ActionReducer action = new ActionReducer(str, 24);
        SdkLabelCustomization sdkLabelCustomization = new SdkLabelCustomization();
        action.invoke(sdkLabelCustomization);
        sdkUiCustomization.setLabelCustomization(sdkLabelCustomization);
        // The text box gets the background colour as its border, the cursor colour as its
        // background, t as its corner radius, the label colour as its cursor and the info text
        // colour as its text.
        TextBoxCustomizer textBoxCustomizer = new TextBoxCustomizer(this.backgroundColor, this.cursorColor, t, this.labelColor, this.challengeInfoTextColor);
        SdkTextBoxCustomization sdkTextBoxCustomization = new SdkTextBoxCustomization();
        textBoxCustomizer.invoke(sdkTextBoxCustomization);
        sdkUiCustomization.setTextBoxCustomization(sdkTextBoxCustomization);
        ExternalCallbackAction callbackAction = new ExternalCallbackAction(str2, context, str, 13);
        SdkToolbarCustomization sdkToolbarCustomization = new SdkToolbarCustomization();
        callbackAction.invoke(sdkToolbarCustomization);
        sdkUiCustomization.setToolbarCustomization(sdkToolbarCustomization);
        String str3 = this.accentColor;
        sdkUiCustomization.setButtonCustomization(ButtonCustomizationFactory.create(new SubmitButtonCustomizer(context, str3)), UiCustomization$ButtonType.SUBMIT);
        // The continue and next buttons share the accent background, the info text colour and the
        // dp margin, and codes 0 and 1 style them identically.
        sdkUiCustomization.setButtonCustomization(ButtonCustomizationFactory.create(new ButtonCustomizer(str3, px, 0, str)), UiCustomization$ButtonType.CONTINUE);
        sdkUiCustomization.setButtonCustomization(ButtonCustomizationFactory.create(new ButtonCustomizer(str3, px, 1, str)), UiCustomization$ButtonType.NEXT);
        String str4 = this.labelColor;
        sdkUiCustomization.setButtonCustomization(ButtonCustomizationFactory.create(new ColoredButtonCustomizer(str2, str4, 6)), UiCustomization$ButtonType.CANCEL);
        // Resend reverses the scheme, using the screen background as the button background and the
        // label colour as the text, with the same margin.
        sdkUiCustomization.setButtonCustomization(ButtonCustomizationFactory.create(new ButtonCustomizer(str2, px, 2, str4)), UiCustomization$ButtonType.RESEND);
        return Unit.INSTANCE;
    }
}
