package text;

/**
 * Helpers of the generated toString methods.
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    /** Appends the last field's value and the closing character, and returns the text. */
    public static String appendField(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
