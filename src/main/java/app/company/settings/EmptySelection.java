/*
 * Stateless SelectionState that prints as "Empty" and is shared through INSTANCE.
 */
package app.company.settings;

public final class EmptySelection implements SelectionState {
    public static final EmptySelection INSTANCE = new EmptySelection();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality goes by type, so any EmptySelection, not only INSTANCE, equals every other one.
        if (!(other instanceof EmptySelection)) {
            return false;
        }
        EmptySelection that = (EmptySelection) other;
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash keeps hashCode consistent with that type-only equality.
        return 319564864;
    }

    @Override
    public final String toString() {
        return "Empty";
    }
}
