/*
 * Stateless singleton event: any two NavigatedBack objects are equal, and hashCode returns one
 * fixed constant so equal objects hash alike.
 */
package app.competition;

public final class NavigatedBack implements ConditionsEvent {
    public static final NavigatedBack INSTANCE = new NavigatedBack();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigatedBack)) {
            return false;
        }
        NavigatedBack navigatedBack = (NavigatedBack) obj;
        return true;
    }

    public final int hashCode() {
        return -1876051850;
    }

    public final String toString() {
        return "NavigatedBack";
    }
}
