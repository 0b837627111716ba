/*
 * Holds the four inputs of text layout: paint, direction heuristic, break strategy and hyphenation
 * frequency, either passed in directly or copied out of a PrecomputedText.Params. Equality
 * compares paint attributes one by one instead of paint identity, so two separately built paints
 * with the same settings count as equal. hashCode uses only values that equals also compares, so
 * equal objects hash alike.
 */
package app.textlayout;

import android.graphics.Paint;
import android.os.Build;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import app.compat.TextParamsCompat;

import java.util.Objects;

/**
 * Layout information for text measure and rendering.
 *
 * <p>Once this has been used for measure and rendering, do not modify these parameters.
 */
public final class TextLayoutParams {

    public final TextPaint textPaint;
    public final TextDirectionHeuristic textDirection;
    public final int breakStrategy;
    public final int hyphenationFrequency;

    public TextLayoutParams(TextPaint paint,
            TextDirectionHeuristic textDir,
            int strategy,
            int frequency) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            TextParamsCompat.buildParams(TextParamsCompat.newParamsBuilder(paint)
                    .setBreakStrategy(strategy)
                    .setHyphenationFrequency(frequency)
                    .setTextDirection(textDir));
        }
        textPaint = paint;
        textDirection = textDir;
        breakStrategy = strategy;
        hyphenationFrequency = frequency;
    }

    /**
     * Copies the four values out of an existing PrecomputedText.Params, so an object built this
     * way equals one built directly from the same paint settings, direction, strategy and
     * frequency.
     */
    public TextLayoutParams(PrecomputedText.Params params) {
        textPaint = params.getTextPaint();
        textDirection = params.getTextDirection();
        breakStrategy = params.getBreakStrategy();
        hyphenationFrequency = params.getHyphenationFrequency();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TextLayoutParams)) {
            return false;
        }
        TextLayoutParams param = (TextLayoutParams) o;
        // The two int fields are checked first, so a differing strategy or frequency returns false
        // without reading the paint.
        if (breakStrategy != param.breakStrategy
                || hyphenationFrequency != param.hyphenationFrequency) {
            return false;
        }
        Paint paint = textPaint;
        Paint otherPaint = param.textPaint;
        // Floats are compared with ==, so an object holding a NaN size equals only itself, through
        // the identity check at the start. Two null typefaces count as equal, and textDirection is
        // compared by reference.
        return paint.getTextSize() == otherPaint.getTextSize()
                && paint.getTextScaleX() == otherPaint.getTextScaleX()
                && paint.getTextSkewX() == otherPaint.getTextSkewX()
                && paint.getLetterSpacing() == otherPaint.getLetterSpacing()
                && paint.isElegantTextHeight() == otherPaint.isElegantTextHeight()
                && TextUtils.equals(paint.getFontFeatureSettings(), otherPaint.getFontFeatureSettings())
                && paint.getFlags() == otherPaint.getFlags()
                && paint.getTextLocales().equals(otherPaint.getTextLocales())
                && (paint.getTypeface() == null ? otherPaint.getTypeface() == null
                                    : paint.getTypeface().equals(otherPaint.getTypeface()))
                && textDirection == param.textDirection;
    }

    @Override
    public int hashCode() {
        Paint paint = textPaint;
        // Font feature settings are left out of the hash, but every hashed value is also compared
        // in equals, so equal objects still share a hash code.
        return Objects.hash(paint.getTextSize(), paint.getTextScaleX(), paint.getTextSkewX(),
                paint.getLetterSpacing(), paint.getFlags(), paint.getTextLocales(), paint.getTypeface(),
                paint.isElegantTextHeight(), textDirection, breakStrategy, hyphenationFrequency);
    }

    @Override
    public String toString() {
        // Produces text such as {textSize=14.0, textScaleX=1.0, textSkewX=0.0, ...}, ending with
        // the three non-paint fields.
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        TextPaint paint = textPaint;
            builder.append("textSize=").append(paint.getTextSize());
            builder.append(", textScaleX=").append(paint.getTextScaleX());
            builder.append(", textSkewX=").append(paint.getTextSkewX());
            builder.append(", letterSpacing=").append(paint.getLetterSpacing());
            builder.append(", elegantTextHeight=").append(paint.isElegantTextHeight());
            builder.append(", textLocale=").append(paint.getTextLocales());
            builder.append(", typeface=").append(paint.getTypeface());
        // Font variation settings appear only on API 26 and later, and they take no part in equals
        // or hashCode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.append(", variationSettings=").append(paint.getFontVariationSettings());
        }
            builder.append(", textDir=").append(textDirection);
            builder.append(", breakStrategy=").append(breakStrategy);
            builder.append(", hyphenationFrequency=").append(hyphenationFrequency);
        builder.append("}");
        return builder.toString();
    }
}
