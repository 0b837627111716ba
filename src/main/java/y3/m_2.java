package y3;

/** Short name of the step that compiled hashCode methods take for a long field. */
public final class m_2 {
    private m_2() {
    }

    /** Adds the hash of value to hash, then multiplies by multiplier: (hash + hash(value)) * multiplier. */
    public static int a(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
