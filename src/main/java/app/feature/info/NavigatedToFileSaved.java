/*
 * AppInfoEvent without data, used through the single INSTANCE.
 */
package app.feature.info;

public final class NavigatedToFileSaved implements AppInfoEvent {
    public static final NavigatedToFileSaved INSTANCE = new NavigatedToFileSaved();

    public String toString() {
        return "NavigatedToFileSaved";
    }

    public int hashCode() {
        // A fixed constant, so every instance hashes the same, which fits equals treating all
        // instances as equal.
        return -749326294;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof NavigatedToFileSaved;
        }
    }
}
