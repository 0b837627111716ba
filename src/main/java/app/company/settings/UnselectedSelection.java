/*
 * Stateless SelectionState that prints as "Unselected" and is shared through INSTANCE.
 */
package app.company.settings;

public final class UnselectedSelection implements SelectionState {
    public static final UnselectedSelection INSTANCE = new UnselectedSelection();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality goes by type, so any UnselectedSelection, not only INSTANCE, equals every other
        // one.
        if (!(other instanceof UnselectedSelection)) {
            return false;
        }
        UnselectedSelection that = (UnselectedSelection) other;
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash keeps hashCode consistent with that type-only equality.
        return 1568018721;
    }

    @Override
    public final String toString() {
        return "Unselected";
    }
}
