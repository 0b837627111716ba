/*
 * A singleton event with no data, reached through INSTANCE. Equals accepts any ToPayByNewCard and
 * hashCode is constant, so all instances compare and hash alike.
 */
package acquiring.cards;

public final class ToPayByNewCard extends CardsListEvent {
    public static final ToPayByNewCard INSTANCE = new ToPayByNewCard();

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ToPayByNewCard)) return false;

        ToPayByNewCard that = (ToPayByNewCard) other;

        return true;
    }

    @Override
    public int hashCode() {
        return -891709276;
    }

    @Override
    public String toString() {
        return "ToPayByNewCard";
    }
}
