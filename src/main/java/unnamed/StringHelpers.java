package unnamed;

/** Short string-building steps that generated code shares. */
public final class StringHelpers {
    private StringHelpers() {
    }

    /** The three pieces joined. */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** The end of a generated toString: a long value and the closing text. */
    public static String appendLong(StringBuilder builder, long value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
