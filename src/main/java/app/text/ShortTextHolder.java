/*
 * Stores one text value and updates the inherited length on every setText, which rejects null;
 * getText yields null before the first set.
 */
package app.text;

import kotlin.jvm.internal.Intrinsics;

public final class ShortTextHolder extends TextHolder {
    public CharSequence text;

    @Override
    public final CharSequence getText() {
        return this.text;
    }

    @Override
    public final void setText(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.text = value;
        this.length = value.length();
    }
}
