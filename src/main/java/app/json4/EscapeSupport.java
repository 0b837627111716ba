/*
 * Shared, statically created quoting checkers and escapers that JsonOptions picks from, plus
 * character and literal tests for JSON text.
 */
package app.json4;

import app.media.loader.CommonHandler;
import app.media.loader.EscapeTable;
import app.media.loader.MultiTypeFactory;

import app.profileinstaller.ProfileInstallerAdapter;

public abstract class EscapeSupport {

    public static final ProfileInstallerAdapter cache = new ProfileInstallerAdapter(null);

    public static final EscapeTable asciiTable = new EscapeTable(26, 0);

    public static final CommonHandler unicodeTable = new CommonHandler(null);

    public static final MultiTypeFactory keywordTable = new MultiTypeFactory(null);

    public static final EscapeTable asciiTable25 = new EscapeTable(25, 0);

    // Control characters, including the C1 range and U+2000..U+20FF.
    public static boolean isControlChar(char ch) {
        return (ch >= 0 && ch < ' ') || (ch >= 0x7f && ch < 0xa0) || (ch >= 0x2000 && ch < 0x2100);
    }

    /**
     * True for the JSON structural characters and for both single and double quotes.
     */
    public static boolean isSpecialChar(char ch) {
        return ch == '{' || ch == '[' || ch == ',' || ch == '}' || ch == ']' || ch == ':' || ch == '\'' || ch == '\"';
    }

    // Matches the literals null, true, false and NaN.
    public static boolean isKeyword(String str) {
        // Every literal it accepts has at least three characters, so shorter strings are rejected
        // at once.
        if (str.length() < 3) {
            return false;
        }
        char charAt = str.charAt(0);
        // The first character selects the one candidate literal; e.g. "nul" is compared with
        // "null" and fails, and any other first character never matches.
        return str.equals(charAt != 'N' ? charAt != 'f' ? charAt != 'n' ? charAt != 't' ? "" : "true" : "null" : "false" : "NaN");
    }
}
