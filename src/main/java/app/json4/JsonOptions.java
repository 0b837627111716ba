/*
 * Flag-driven choice of how JSON strings are quoted and escaped. Flag 1 gives keys a custom
 * quoting checker and flag 4 does the same for values; that checker is unicodeTable when flag 8 is
 * set and cache otherwise. Flag 2 swaps the escaper to keywordTable, and flag 16 sets isPretty.
 * Example: flags 0 uses asciiTable for keys and values and asciiTable25 for escaping.
 */
package app.json4;

import java.io.IOException;

public final class JsonOptions {
    public static final JsonOptions DEFAULT = new JsonOptions(0);
    public final StringEscaper escaper;
    public final boolean isPretty;
    public final QuoteChecker keyQuoting;
    public final QuoteChecker valueQuoting;

    static {
        new JsonOptions(-1);
        new JsonOptions(2);
    }

    public JsonOptions(int flags) {
        boolean defaultEscaper = false;
        boolean defaultKeys = (flags & 1) == 0;
        boolean defaultValues = (flags & 4) == 0;
        if ((flags & 2) == 0) {
            defaultEscaper = true;
        }
        this.isPretty = (flags & 16) > 0;
        QuoteChecker quoteChecker = (flags & 8) > 0 ? EscapeSupport.unicodeTable : EscapeSupport.cache;
        if (defaultValues) {
            this.valueQuoting = EscapeSupport.asciiTable;
        } else {
            this.valueQuoting = quoteChecker;
        }
        this.keyQuoting = defaultKeys ? EscapeSupport.asciiTable : quoteChecker;
        if (defaultEscaper) {
            this.escaper = EscapeSupport.asciiTable25;
        } else {
            this.escaper = EscapeSupport.keywordTable;
        }
    }

    /**
     * When quoting is required, the text is escaped inside double quotes and a null string becomes
     * two quotes; otherwise it is appended as is.
     */
    public final void appendString(StringBuilder builder, String str) throws IOException {
        if (!this.valueQuoting.requiresQuotes(str)) {
            builder.append(str);
            return;
        }
        builder.append('\"');
        if (str != null) {
            this.escaper.appendEscaped(builder, str);
        }
        builder.append('\"');
    }
}
