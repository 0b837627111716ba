/*
 * Navigation event with no data for returning with a result. Any two instances are equal and hash
 * the same.
 */
package app.legalform;

/**
 * Use INSTANCE. Even if another instance is built, equals still treats it as the same event.
 */
public final class NavigatedBackWithResult implements LocationDataEvent {
    public static final NavigatedBackWithResult INSTANCE = new NavigatedBackWithResult();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigatedBackWithResult)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -70834145;
    }

    @Override
    public String toString() {
        return "NavigatedBackWithResult";
    }
}
