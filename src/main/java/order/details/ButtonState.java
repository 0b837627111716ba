/*
 * Immutable description of one footer button: its label, whether it is shown and whether it can be
 * pressed. Its equals, hashCode and toString go by these values, so rendered states compare by
 * content. The no-argument constructor gives a hidden, disabled button whose label comes from an
 * empty string.
 */
package order.details;

import org.spongycastle.crypto.digests.a_2;

import app.support.AppUtilsKt;

import ru.selvotec.core_utils.StringResource;
import ru.selvotec.core_utils.StringResourceKt;

import unnamed.TextHelpers;

public final class ButtonState {
    public final StringResource text;
    public final boolean isPresent;
    public final boolean isEnabled;

    /**
     * OrderState's one-argument constructor uses this default for both footer buttons.
     */
    public ButtonState() {
        this(StringResourceKt.fromNullableString(""), false, false);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ButtonState)) {
            return false;
        }
        ButtonState buttonState = (ButtonState) other;
        if (!AppUtilsKt.areEqual(this.text, buttonState.text) || this.isPresent != buttonState.isPresent || this.isEnabled != buttonState.isEnabled) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each of the three fields that equals compares is fed in here.
        return Boolean.hashCode(this.isEnabled) + a_2.g(this.isPresent, this.text.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ButtonState(text=");
        sb.append(this.text);
        sb.append(", isPresent=");
        sb.append(this.isPresent);
        sb.append(", isEnabled=");
        return TextHelpers.appendBoolean(sb, this.isEnabled, ")");
    }

    public ButtonState(StringResource text, boolean isPresent, boolean isEnabled) {
        // Only the label can be null-checked; the other two fields are primitives.
        AppUtilsKt.checkNotNullParameter(text, "text");
        this.text = text;
        this.isPresent = isPresent;
        this.isEnabled = isEnabled;
    }
}
