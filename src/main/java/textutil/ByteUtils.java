package textutil;

import kotlin.text.StringsKt;

/** Text checks under the name the input validators call them by. */
public final class ByteUtils {
    private ByteUtils() {
    }

    /** True when the text is empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
