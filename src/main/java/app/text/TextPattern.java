package app.text;

import java.util.regex.Pattern;

/** A compiled regular expression (the short name of kotlin.text.Regex as the card number patterns build it). */
public final class TextPattern {
    public final Pattern pattern;

    public TextPattern(String regex) {
        this.pattern = Pattern.compile(regex);
    }
}
