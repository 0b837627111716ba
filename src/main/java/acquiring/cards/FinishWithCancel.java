/*
 * A singleton event with no data, shared through INSTANCE. Equals accepts any FinishWithCancel and
 * hashCode is a fixed number, so every instance compares and hashes alike.
 */
package acquiring.cards;

public final class FinishWithCancel extends CardsListEvent {
    public static final FinishWithCancel INSTANCE = new FinishWithCancel();

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FinishWithCancel)) return false;

        FinishWithCancel that = (FinishWithCancel) other;

        return true;
    }

    @Override
    public int hashCode() {
        return 264170411;
    }

    @Override
    public String toString() {
        return "FinishWithCancel";
    }
}
