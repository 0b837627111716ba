/*
 * Applies a fixed button style to an SDK button customization. The colours and the margin come
 * from the constructor, while the corner radius of 16, font size 17 and the sans-serif font are
 * constant. invoke casts its argument and hands it to customize, which switches on the button type
 * code. Codes 0, 1 and any other value set identical properties and differ only in the receiver
 * name given to the null check, so the type code never changes the look.
 */
package app.payment3;

import app.support.AppUtilsKt;

import app.function.UnaryFunction;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import ru.lorvimex.tds.sdk.ui.customization.SdkButtonCustomization;

public final class ButtonCustomizer extends Lambda implements UnaryFunction {
    public final String backgroundColor;
    public final int buttonType;
    public final int margin;
    public final String textColor;

    /**
     * The argument order is background colour, margin, type code, text colour, which differs from
     * the field order, so swapping the two string arguments silently swaps the colours.
     */
    public ButtonCustomizer(String str, int i, int i2, String str2) {
        super(1);
        this.buttonType = i2;
        this.backgroundColor = str;
        this.textColor = str2;
        this.margin = i;
    }

    public final void customize(SdkButtonCustomization sdkButtonCustomization) {
        int i = this.buttonType;
        int i2 = this.margin;
        String str = this.textColor;
        String str2 = this.backgroundColor;
        switch (i) {
            case 0:
                AppUtilsKt.checkNotNullParameter(sdkButtonCustomization, "$this$continueButtonCustomization");
                sdkButtonCustomization.backgroundColor = str2;
                sdkButtonCustomization.cornerRadius = 16;
                sdkButtonCustomization.textColor = str;
                sdkButtonCustomization.textFontSize = 17;
                sdkButtonCustomization.textFontName = "sans-serif";
                // The one margin value is applied to both the left and the right edge.
                sdkButtonCustomization.leftMargin = i2;
                sdkButtonCustomization.rightMargin = i2;
                return;
            case 1:
                AppUtilsKt.checkNotNullParameter(sdkButtonCustomization, "$this$nextButtonCustomization");
                sdkButtonCustomization.backgroundColor = str2;
                sdkButtonCustomization.cornerRadius = 16;
                sdkButtonCustomization.textColor = str;
                sdkButtonCustomization.textFontSize = 17;
                sdkButtonCustomization.textFontName = "sans-serif";
                sdkButtonCustomization.leftMargin = i2;
                sdkButtonCustomization.rightMargin = i2;
                return;
            default:
                AppUtilsKt.checkNotNullParameter(sdkButtonCustomization, "$this$resendButtonCustomization");
                sdkButtonCustomization.backgroundColor = str2;
                sdkButtonCustomization.cornerRadius = 16;
                sdkButtonCustomization.textColor = str;
                sdkButtonCustomization.textFontSize = 17;
                sdkButtonCustomization.textFontName = "sans-serif";
                sdkButtonCustomization.leftMargin = i2;
                sdkButtonCustomization.rightMargin = i2;
                return;
        }
    }

    @Override // app.function.UnaryFunction
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.buttonType) {
            case 0:
                customize((SdkButtonCustomization) obj);
                return unit;
            case 1:
                customize((SdkButtonCustomization) obj);
                return unit;
            default:
                customize((SdkButtonCustomization) obj);
                return unit;
        }
    }
}
