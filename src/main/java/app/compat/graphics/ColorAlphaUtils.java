package app.compat.graphics;

import androidx.core.graphics.ColorUtils;

/**
 * AndroidX core's ColorUtils under the name that SurfaceElevationOverlay calls: a colour with
 * another alpha, and one colour laid over another.
 */
public final class ColorAlphaUtils {
    private ColorAlphaUtils() {
    }

    public static int setAlphaComponent(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }

    public static int compositeColors(int foreground, int background) {
        return ColorUtils.compositeColors(foreground, background);
    }
}
