/*
 * Holds one masking outcome: the formatted text as a c_2, the extracted string, an affinity score
 * and a completeness flag. equals compares all four fields and hashCode mixes them with the
 * multiplier 31. toString prints them in Result(...) form, and TextHelpers.appendBoolean adds the
 * final boolean and the closing parenthesis.
 */
package app.masking;

import input.mask.c_2;
import unnamed.TextHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class MaskResult {

    public final int affinity;

    public final boolean complete;

    public final c_2 formattedText;

    public final String extractedValue;

    public MaskResult(c_2 formattedText, String extractedValue, int affinity, boolean complete) {

        // Only extractedValue is checked here; formattedText may be null, and equals and hashCode
        // both handle that case.
        Intrinsics.checkNotNull(extractedValue, "extractedValue");

        this.formattedText = formattedText;
        this.extractedValue = extractedValue;
        this.affinity = affinity;
        this.complete = complete;
    }

    @Override
    public final boolean equals(Object other) {

        boolean equal = true;

        // The same reference returns true at once without comparing fields.
        if (this != other) {
            if (other instanceof MaskResult) {
                MaskResult result = (MaskResult) other;
                if (Intrinsics.areEqual(this.formattedText, result.formattedText) &&
                        Intrinsics.areEqual(extractedValue, result.extractedValue) &&
                        affinity == result.affinity && complete == result.complete) {
                    return equal;
                }
            }

            equal = false;
        }

        return equal;
    }

    @Override
    public final int hashCode() {
        int hashCode = 0;

        int ftHash = formattedText != null ? formattedText.hashCode() : 0;

        String evString = extractedValue;
        if (evString != null) hashCode = evString.hashCode();

        // Example: ftHash 2, string hash 3, affinity 4 and complete true give ((2*31+3)*31+4)*31+1
        // = 62590.
        return ((((ftHash * 31) + hashCode) * 31) + affinity) * 31 + (complete ? 1 : 0);
    }

    @Override
    public final String toString() {

        StringBuilder builder = new StringBuilder();

        builder.append("Result(formattedText=").append(formattedText);
        builder.append(", extractedValue=").append(extractedValue);
        builder.append(", affinity=").append(affinity);
        builder.append(", complete=");

        return TextHelpers.appendBoolean(builder, complete, ")");
    }

}
