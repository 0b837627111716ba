/*
 * Singleton RejectionEvent that DocumentRejectionViewModel.onBackClick posts as a side effect.
 * Every NavigatedBack equals every other and shares one constant hash.
 */
package app.rejection;

public final class NavigatedBack implements RejectionEvent {
    public static final NavigatedBack INSTANCE = new NavigatedBack();

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NavigatedBack)) {
            return false;
        }
        return true;
    }


    public int hashCode() {
        return 53035042;
    }


    public String toString() {
        return "NavigatedBack";
    }
}
