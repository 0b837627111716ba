package app.text;

/**
 * A text and its length, cached when the text is set through setText.
 */
public abstract class TextHolder {
    public int length;

    public abstract CharSequence getText();

    public abstract void setText(String value);
}
