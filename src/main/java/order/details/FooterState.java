/*
 * Immutable value for the sheet's footer: a negative ButtonState, a positive ButtonState and a
 * status description. Its equals, hashCode and toString go by these values. OrderDetailsRenderer
 * reads it to set both buttons and the description line, and hides that line when the description
 * resolves to an empty string.
 */
package order.details;

import app.support.AppUtilsKt;

import ru.selvotec.core_utils.StringResource;

public final class FooterState {
    public final ButtonState negativeButtonState;
    public final ButtonState positiveButtonState;
    public final StringResource statusDescription;

    /**
     * All three parts are required. A footer that should not appear is a null FooterState inside
     * OrderDetailsState, never a FooterState with null parts.
     */
    public FooterState(ButtonState negativeButtonState, ButtonState positiveButtonState, StringResource statusDescription) {
        AppUtilsKt.checkNotNullParameter(negativeButtonState, "negativeButtonState");
        AppUtilsKt.checkNotNullParameter(positiveButtonState, "positiveButtonState");
        AppUtilsKt.checkNotNullParameter(statusDescription, "statusDescription");
        this.negativeButtonState = negativeButtonState;
        this.positiveButtonState = positiveButtonState;
        this.statusDescription = statusDescription;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FooterState)) {
            return false;
        }
        FooterState footerState = (FooterState) other;
        if (!AppUtilsKt.areEqual(this.negativeButtonState, footerState.negativeButtonState) || !AppUtilsKt.areEqual(this.positiveButtonState, footerState.positiveButtonState) || !AppUtilsKt.areEqual(this.statusDescription, footerState.statusDescription)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard fold with multiplier 31, in field order: negative button, then positive button,
        // then description.
        return this.statusDescription.hashCode() + ((this.positiveButtonState.hashCode() + (this.negativeButtonState.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "FooterState(negativeButtonState=" + this.negativeButtonState + ", positiveButtonState=" + this.positiveButtonState + ", statusDescription=" + this.statusDescription + ")";
    }
}
