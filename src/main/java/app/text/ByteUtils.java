package app.text;

import kotlin.text.StringsKt;

/** Short name of Kotlin's string functions (kotlin.text) that the compiled callers use. */
public final class ByteUtils {
    private ByteUtils() {
    }

    /** startsWith(prefix, ignoreCase). */
    public static boolean startsWith(String string, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(string, prefix, ignoreCase);
    }

    /** substringAfter(delimiter, missingDelimiterValue). */
    public static String substringAfter(String string, String delimiter, String missingDelimiterValue) {
        return StringsKt.substringAfter(string, delimiter, missingDelimiterValue);
    }

    /** isBlank(): empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** A file name's extension, as kotlin.io's File.extension: what follows the last '.', or "". */
    public static String fileExtension(String fileName) {
        return StringsKt.substringAfterLast(fileName, '.', "");
    }
}
