package text;

import kotlin.text.StringsKt;

/** A person's name part as the screens show it. */
public final class TextNormalizer {
    private TextNormalizer() {
    }

    /** The part without surrounding whitespace, or null when nothing is left of it. */
    public static String normalize(String text) {
        String trimmed = StringsKt.trim(text).toString();
        return trimmed.isEmpty() ? null : trimmed;
    }
}
