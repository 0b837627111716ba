package app.compat;

/** The lock object of ContextCompat, read before its calls. */
public final class ContextCompatState {
    public static final Object LOCK = new Object();

    private ContextCompatState() {
    }
}
