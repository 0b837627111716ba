/*
 * Stateless event for leaving the companies screen; the single INSTANCE equals any NavigatedBack
 * and always reports the same hash and name.
 */
package companies2;

public final class NavigatedBack implements CompaniesEvent {
    public static final NavigatedBack INSTANCE = new NavigatedBack();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof NavigatedBack;
    }

    @Override
    public final int hashCode() {
        return 149224404;
    }

    @Override
    public final String toString() {
        return "NavigatedBack";
    }
}
