package app.callbacks;

/**
 * Callback taking one value and returning nothing.
 */
public interface Consumer {
    void accept(Object value);
}
