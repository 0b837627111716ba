package app.compat;

import android.text.PrecomputedText;
import android.text.TextPaint;

/** The platform's PrecomputedText.Params (API 29 and up), made through its builder. */
public final class TextParamsCompat {
    private TextParamsCompat() {
    }

    public static PrecomputedText.Params.Builder newParamsBuilder(TextPaint paint) {
        return new PrecomputedText.Params.Builder(paint);
    }

    public static PrecomputedText.Params buildParams(PrecomputedText.Params.Builder builder) {
        return builder.build();
    }
}
