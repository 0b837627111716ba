package app.theme;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import app.loader.BundleExt;

import ru.selvotec.R;
import androidx.core.graphics.ColorUtils;

/**
 * Накладывает цвет оверлея на {@code colorSurface} в зависимости от высоты, когда
 * {@link R.attr#elevationOverlayEnabled} равно true.
 */
public final class SurfaceElevationOverlay {

    /**
     * Альфа-значение, с которым накладывается акцентный цвет оверлея.
     */
    public static final int OVERLAY_ALPHA = (int) Math.round(5.1000000000000005);

    public final boolean elevationOverlayEnabled;
    @ColorInt public final int elevationOverlayColor;
    @ColorInt public final int elevationOverlayAccentColor;
    @ColorInt public final int colorSurface;

    // Плотность экрана для перевода высоты из пикселей в dp.
    public final float displayDensity;

    public SurfaceElevationOverlay(@NonNull Context context) {
        this.elevationOverlayEnabled =
                BundleExt.getBooleanAttr(context, R.attr.elevationOverlayEnabled, false);
        this.elevationOverlayColor =
                BundleExt.getColorAttr(context, R.attr.elevationOverlayColor, Color.TRANSPARENT);
        this.elevationOverlayAccentColor =
                BundleExt.getColorAttr(context, R.attr.elevationOverlayAccentColor, Color.TRANSPARENT);
        this.colorSurface = BundleExt.getColorAttr(context, R.attr.colorSurface, Color.TRANSPARENT);
        this.displayDensity = context.getResources().getDisplayMetrics().density;
    }

    /**
     * Накладывает оверлей, если он включён и цвет фона без учёта прозрачности равен colorSurface.
     * Иначе возвращает цвет фона.
     *
     * @param backgroundColor     цвет фона.
     * @param elevation           высота в пикселях.
     */
    @ColorInt
    public final int compositeOverlay(@ColorInt int backgroundColor, float elevation) {
        // The overlay is applied only when it is enabled and the background, with its alpha forced
        // to 255, equals colorSurface. A translucent surface colour therefore still matches; any
        // other colour is returned unchanged.
        if (!elevationOverlayEnabled ||
                ColorUtils.setAlphaComponent(backgroundColor, 255) != colorSurface) {
            return backgroundColor;
        }

        float overlayAlphaFraction = calculateOverlayAlphaFraction(elevation);
        // The blend is done on the opaque colour, and this alpha is restored at the end, so the
        // result keeps the background's transparency.
        int layer1Alpha = Color.alpha(backgroundColor);

        int overlaidColorOpaque =
                BundleExt.blendOverlay(
                        ColorUtils.setAlphaComponent(backgroundColor, 255),
                        overlayAlphaFraction,
                        elevationOverlayColor);

        // The accent tint is added only when some overlay was actually applied (a positive
        // fraction). A transparent accent colour means no accent.
        if (overlayAlphaFraction > 0 && elevationOverlayAccentColor != Color.TRANSPARENT) {
            overlaidColorOpaque =
                    ColorUtils.compositeColors(
                            ColorUtils.setAlphaComponent(elevationOverlayAccentColor, OVERLAY_ALPHA),
                            overlaidColorOpaque);
        }

        return ColorUtils.setAlphaComponent(overlaidColorOpaque, layer1Alpha);
    }

    /**
     * Вычисляет долю непрозрачности оверлея по высоте поверхности, не больше 1.
     *
     * @param elevation высота в пикселях.
     */
    private float calculateOverlayAlphaFraction(float elevation) {
        // A zero or negative density or elevation gives no overlay, and a zero density is never
        // divided by.
        if (displayDensity <= 0 || elevation <= 0) {
            return 0;
        }

        float dp = elevation / displayDensity;
        // Example: 8 px at density 2 is 4 dp; log1p(4) ≈ 1.609, so 4.5 * 1.609 + 2 ≈ 9.24 percent,
        // giving 0.0924. The cap of 1 is reached only when log1p(dp) ≥ 21.8.
        float alphaPercent = 4.5f * (float) Math.log1p(dp) + 2f;
        return Math.min(alphaPercent / 100f, 1f);
    }
}
