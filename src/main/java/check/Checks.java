package check;

/**
 * The component's check on what a binding provides: a binding may not provide null.
 */
public final class Checks {
    private Checks() {
    }

    public static <T> T requireProvided(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
