package app.text;

import app.support.a1_2;

public final class StringTextHolder extends TextHolder {
    public CharSequence text;

    @Override
    public final CharSequence getText() {
        return this.text;
    }

    @Override
    public final void setText(String value) {
        // value must be non-null, because its length is read next.
        a1_2.h(value, "value");
        this.text = value;
        // length is cached, so it matches text only when text is set through setText.
        this.length = value.length();
    }
}
