package text;

import java.util.regex.Pattern;

/**
 * The card field's text patterns. STRIP_REGEX matches each character that is no digit (the spaces
 * between the groups of a card number), which is stripped before the number's payment system is
 * read from its digits.
 */
public final class TextPatterns {
    public static final TextPatterns STRIP_REGEX = new TextPatterns("\\D");

    public final Pattern pattern;

    private TextPatterns(String regex) {
        this.pattern = Pattern.compile(regex);
    }
}
