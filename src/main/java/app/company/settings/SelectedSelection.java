/*
 * Stateless SelectionState that prints as "Selected" and is shared through INSTANCE.
 */
package app.company.settings;

public final class SelectedSelection implements SelectionState {
    public static final SelectedSelection INSTANCE = new SelectedSelection();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality goes by type, so any SelectedSelection, not only INSTANCE, equals every other
        // one.
        if (!(other instanceof SelectedSelection)) {
            return false;
        }
        SelectedSelection that = (SelectedSelection) other;
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash matches the type-only equality above.
        return -1795095864;
    }

    @Override
    public final String toString() {
        return "Selected";
    }
}
