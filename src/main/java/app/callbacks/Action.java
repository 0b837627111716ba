package app.callbacks;

/**
 * Callback taking nothing and returning nothing.
 */
public interface Action {
    /** The action that does nothing. */
    Action NO_OP = () -> {
    };

    void run();
}
