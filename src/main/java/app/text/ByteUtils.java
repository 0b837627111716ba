package app.text;

import kotlin.text.StringsKt;

/** Short name of Kotlin's string functions (kotlin.text) that the compiled callers use. */
public final class ByteUtils {
    private ByteUtils() {
    }

    /** A file name's extension, as kotlin.io's File.extension: what follows the last '.', or "". */
    public static String fileExtension(String fileName) {
        return StringsKt.substringAfterLast(fileName, '.', "");
    }
}
