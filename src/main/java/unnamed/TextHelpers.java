package unnamed;

/**
 * Short string-building steps that generated toString methods and messages share. Each
 * (builder, value, suffix) step appends the last value and the closing text and gives the string.
 */
public final class TextHelpers {
    private TextHelpers() {
    }

    /** The two pieces joined. */
    public static String concat(String first, Object second) {
        return first + second;
    }

    /** The three pieces joined. */
    public static String concat(String first, Object second, String third) {
        return first + second + third;
    }

    /** The end of a generated toString. */
    public static String concat(StringBuilder builder, Object value, String suffix) {
        return finish(builder, value, suffix);
    }

    /** The three pieces joined. */
    public static String joinThree(String first, Object second, String third) {
        return first + second + third;
    }

    public static String appendTwo(StringBuilder builder, Object value, String suffix) {
        return finish(builder, value, suffix);
    }

    public static String appendBoolean(StringBuilder builder, Object value, String suffix) {
        return finish(builder, value, suffix);
    }

    public static String appendList(StringBuilder builder, Object value, String suffix) {
        return finish(builder, value, suffix);
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        return finish(builder, value, suffix);
    }

    public static String appendToString(StringBuilder builder, Object value, String suffix) {
        return finish(builder, value, suffix);
    }

    public static String appendLong(StringBuilder builder, Object value, String suffix) {
        return finish(builder, value, suffix);
    }

    public static String appendStringAndBuild(StringBuilder builder, Object value, String suffix) {
        return finish(builder, value, suffix);
    }

    public static String appendString(StringBuilder builder, Object value, String suffix) {
        return finish(builder, value, suffix);
    }

    public static String appendBooleanAndClose(StringBuilder builder, Object value, String suffix) {
        return finish(builder, value, suffix);
    }

    public static String appendBooleanAndBuild(StringBuilder builder, Object value, String suffix) {
        return finish(builder, value, suffix);
    }

    public static String appendAndClose(StringBuilder builder, Object value, String suffix) {
        return finish(builder, value, suffix);
    }

    public static String appendStringAndClose(StringBuilder builder, Object value, String suffix) {
        return finish(builder, value, suffix);
    }

    public static String appendObjectAndClose(StringBuilder builder, Object value, String suffix) {
        return finish(builder, value, suffix);
    }

    public static String appendObject(StringBuilder builder, Object value, String suffix) {
        return finish(builder, value, suffix);
    }

    public static String appendLongAndClose(StringBuilder builder, Object value, String suffix) {
        return finish(builder, value, suffix);
    }

    public static String finishWithValue(StringBuilder builder, Object value, String suffix) {
        return finish(builder, value, suffix);
    }

    public static String finishWithString(StringBuilder builder, Object value, String suffix) {
        return finish(builder, value, suffix);
    }

    public static String appendText(StringBuilder builder, Object value, String suffix) {
        return finish(builder, value, suffix);
    }

    public static String appendTail(StringBuilder builder, Object value, String suffix) {
        return finish(builder, value, suffix);
    }

    public static String append(StringBuilder builder, Object value, String suffix) {
        return finish(builder, value, suffix);
    }

    public static String joinString(StringBuilder builder, Object value, String suffix) {
        return finish(builder, value, suffix);
    }

    public static String joinLong(StringBuilder builder, Object value, String suffix) {
        return finish(builder, value, suffix);
    }

    private static String finish(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
