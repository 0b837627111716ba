/*
 * Converts between amount text and BigDecimal: parseAmount strips grouping and no-break spaces,
 * reads a comma as the decimal point and keeps only the first point, while createCurrencyFormat
 * builds a formatter with no-break-space grouping, a decimal comma and a trailing currency, and
 * insertBeforeCurrency splices a separator and fraction before that suffix.
 */
package app.money;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.regex.Pattern;

import kotlin.text.StringsKt;

public final class MoneyFormat {

    /**
     * Returns null instead of throwing when the text is not a number that BigDecimal can parse.
     */
    public static BigDecimal parseAmount(String value, String groupingSeparator) {
        // A null separator becomes an empty target, and with an empty replacement the text is left
        // as it was.
        String withoutGrouping = StringsKt.replace(value, groupingSeparator == null ? "" : groupingSeparator, "", false);
        Pattern noBreakSpace = Pattern.compile("\u00a0");
        String withoutSpaces = noBreakSpace.matcher(withoutGrouping).replaceAll("");
        // Example: "1 234,5" with separator " " becomes "1234,5", then "1234.5"; "1.2.3" later
        // becomes "1.23".
        String normalized = StringsKt.replace(withoutSpaces, ',', '.', false);

        // Only the first decimal point is kept, later ones are dropped.
        StringBuilder builder = new StringBuilder();
        boolean pointSeen = false;
        for (int index = 0; index < normalized.length(); index++) {
            char c = normalized.charAt(index);
            boolean keep = true;
            if (c == '.') {
                if (!pointSeen) {
                    pointSeen = true;
                } else {
                    keep = false;
                }
            }
            if (keep) {
                builder.append(c);
            }
        }
        String amount = builder.toString();
        if (amount.equals(".")) {
            amount = "0".concat(amount);
        }

        return StringsKt.toBigDecimalOrNull(amount);
    }

    public static DecimalFormat createCurrencyFormat(String currency) {
        // Builds the pattern "#,##0.##" followed by a no-break space and the currency, so grouping
        // is by three and at most two fraction digits show.
        StringBuilder fractionPattern = new StringBuilder("#,");
        for (int i = 0; i < 2; i++) {
            fractionPattern.append("#");
        }
        fractionPattern.append("0");
        for (int i = 0; i < 2; i++) {
            if (i == 0) {
                fractionPattern.append('.');
            }
            fractionPattern.append('#');
        }
        fractionPattern.append('\u00a0').append(currency);

        DecimalFormat format = new DecimalFormat(fractionPattern.toString());
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        // The pattern's ',' and '.' are only placeholders; these symbols print 1234.567 as "1
        // 234,56" before the suffix, the space being U+00A0 and the last digit cut by the DOWN
        // rounding below.
        symbols.setGroupingSeparator('\u00a0');
        symbols.setDecimalSeparator(',');
        format.setDecimalFormatSymbols(symbols);
        format.setMaximumFractionDigits(2);
        format.setMaximumIntegerDigits(13);
        format.setParseBigDecimal(true);
        format.setRoundingMode(RoundingMode.DOWN);
        return format;
    }

    public static String insertBeforeCurrency(String amount, String fraction, String currency, char separator, int defaultsMask) {
        // Bit 4 of the mask means no fraction was passed.
        if ((defaultsMask & 4) != 0) {
            fraction = null;
        }
        return StringsKt.substringBefore(amount, "\u00a0".concat(currency), amount) + separator + (fraction == null ? "" : fraction) + "\u00a0" + currency;
    }
}
