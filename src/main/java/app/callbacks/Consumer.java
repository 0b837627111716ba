package app.callbacks;

/**
 * Callback taking one value and returning nothing.
 */
public interface Consumer {
    /** The consumer that ignores its value. */
    Consumer NO_OP = value -> {
    };

    void accept(Object value);
}
