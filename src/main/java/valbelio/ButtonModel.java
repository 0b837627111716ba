/*
 * Pairs a button's label with its deep link; both are required and both take part in equality and
 * hashing.
 */
package valbelio;

import app.support.AppUtilsKt;

import unnamed.TextHelpers;

public final class ButtonModel {

    public final String text;
    public final String deepLink;

    public ButtonModel(String text, String deepLink) {
        // Both fields are checked, so neither can be null, and hashCode can call their hashCode
        // directly.
        AppUtilsKt.checkParameter(text, "text");
        AppUtilsKt.checkParameter(deepLink, "deepLink");
        this.text = text;
        this.deepLink = deepLink;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ButtonModel)) {
            return false;
        }
        ButtonModel buttonModel = (ButtonModel) other;
        if (!AppUtilsKt.areEqual(this.text, buttonModel.text)) {
            return false;
        }
        return AppUtilsKt.areEqual(this.deepLink, buttonModel.deepLink);
    }

    @Override
    public final int hashCode() {
        // The text hash times 31 plus the deepLink hash; for example, 2 and 5 give 2*31+5 = 67.
        return this.deepLink.hashCode() + (this.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("ButtonModel(text=");
        sb2.append(this.text);
        sb2.append(", deepLink=");
        return TextHelpers.appendTwo(sb2, this.deepLink, ")");
    }
}
