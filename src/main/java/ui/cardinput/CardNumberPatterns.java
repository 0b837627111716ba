/*
 * Prefix patterns for classifying a card number while it is typed. After the prefix, each pattern
 * allows more digits or * mask characters.
 */
package ui.cardinput;

import app.text.TextPattern;

public abstract class CardNumberPatterns {

    public static final TextPattern VISA = new TextPattern("^(4[0-9*]*)$");

    /**
     * The lookahead excludes 505827 and 561468, which MIR lists, so input starting 5058271234
     * matches MIR and not MASTER_CARD.
     */
    public static final TextPattern MASTER_CARD = new TextPattern("^(5(?!05827|61468)[0-9*]*)$");

    public static final TextPattern MIR = new TextPattern("^((220[0-4]|356|505827|561468|623446|629129|629157|629244|676347|676454|676531|671182|676884|676907|677319|677384|8600|9051|9112(?!00|50|39|99)|9417(?!00|99)|9762|9777|9990(?!01))[0-9*]*)$");

    public static final TextPattern MAESTRO = new TextPattern("^(6(?!2|76347|76454|76531|71182|76884|76907|77319|77384)[0-9*]*)$");

    /**
     * The 62 prefixes that MIR lists are excluded here, so input starting 623446 falls to MIR.
     */
    public static final TextPattern UNION_PAY = new TextPattern("^((81[0-6]|817[01]|62(?!3446|9129|9157|9244))[0-9*]*)$");

    public static final TextPattern RANGE_9112 = new TextPattern("^(9112(00|50|39|99)[0-9*]*)$");

    public static final TextPattern RANGE_9417 = new TextPattern("^(9417(00|99)[0-9*]*)$");

    public static final TextPattern RANGE_999001 = new TextPattern("^(999001[0-9*]*)$");

    public static final TextPattern RANGE_902100 = new TextPattern("^(902100[0-9*]*)$");

    /**
     * Unlike the other patterns, this one has no ^ or $ anchors.
     */
    public static final TextPattern DIGITS_ONLY = new TextPattern("[0-9*]*");
}
