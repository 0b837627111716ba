package text;

import kotlin.text.StringsKt;

/** Other name of the Kotlin standard library's string functions. */
public final class StringUtils {
    private StringUtils() {
    }

    /** The text without leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
