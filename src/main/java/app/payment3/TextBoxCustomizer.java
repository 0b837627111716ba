/*
 * Fills an SDK text box customization with colours and a corner radius from the constructor, plus
 * fixed settings: border width 10, disableLine on, input type 2, font size 17, sans-serif and
 * height 56. UiCustomizer applies it to a fresh object and returns Unit.
 */
package app.payment3;

import app.support.AppUtilsKt;

import app.function.UnaryFunction;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import ru.lorvimex.tds.sdk.ui.customization.SdkTextBoxCustomization;

public final class TextBoxCustomizer extends Lambda implements UnaryFunction {
    public final String backgroundColor;
    public final String borderColor;
    public final int cornerRadius;
    public final String cursorColor;
    public final String textColor;

    /**
     * The parameters are, in order, border colour, background colour, corner radius, cursor colour
     * and text colour.
     */
    public TextBoxCustomizer(String str, String str2, int i, String str3, String str4) {
        super(1);
        this.borderColor = str;
        this.backgroundColor = str2;
        this.cornerRadius = i;
        this.cursorColor = str3;
        this.textColor = str4;
    }

    @Override // app.function.UnaryFunction
    public final Object invoke(Object obj) {
        SdkTextBoxCustomization sdkTextBoxCustomization = (SdkTextBoxCustomization) obj;
        AppUtilsKt.checkNotNullParameter(sdkTextBoxCustomization, "$this$textBoxCustomization");
        sdkTextBoxCustomization.borderColor = this.borderColor;
        sdkTextBoxCustomization.borderWidth = 10;
        String str = this.backgroundColor;
        sdkTextBoxCustomization.backgroundColor = str;
        // The background colour is used for both the light and the dark variant.
        sdkTextBoxCustomization.backgroundColorDark = str;
        sdkTextBoxCustomization.disableLine = true;
        sdkTextBoxCustomization.inputType = 2;
        sdkTextBoxCustomization.cornerRadius = this.cornerRadius;
        sdkTextBoxCustomization.cursorColor = this.cursorColor;
        sdkTextBoxCustomization.textColor = this.textColor;
        sdkTextBoxCustomization.textFontSize = 17;
        sdkTextBoxCustomization.textFontName = "sans-serif";
        sdkTextBoxCustomization.height = 56;
        return Unit.INSTANCE;
    }
}
