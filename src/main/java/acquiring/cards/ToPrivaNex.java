package acquiring.cards;

public final class ToPrivaNex extends CardsListEvent {
    /**
     * Shared instance; equals accepts any ToPrivaNex and hashCode is constant, so instances
     * compare equal.
     */
    public static final ToPrivaNex INSTANCE = new ToPrivaNex();

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ToPrivaNex)) return false;

        ToPrivaNex that = (ToPrivaNex) other;

        return true;
    }

    @Override
    public int hashCode() {
        return -783062104;
    }

    @Override
    public String toString() {
        return "ToPrivaNex";
    }
}
