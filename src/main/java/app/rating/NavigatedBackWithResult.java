/*
 * Navigation action carrying one flag, wasAction, which drives equality, hashing and the text
 * form.
 */
package app.rating;

public final class NavigatedBackWithResult implements NavigationAction {
    public final boolean wasAction;

    public NavigatedBackWithResult(boolean wasAction) {
        this.wasAction = wasAction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigatedBackWithResult)) {
            return false;
        }
        // Two instances holding the same flag are equal, so observers can compare actions by value
        // instead of by identity.
        return this.wasAction == ((NavigatedBackWithResult) obj).wasAction;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.wasAction);
    }

    @Override
    public final String toString() {
        return "NavigatedBackWithResult(wasAction=" + this.wasAction + ")";
    }
}
