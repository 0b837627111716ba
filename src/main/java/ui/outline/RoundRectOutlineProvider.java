/*
 * Gives a view a rounded-rectangle outline cut from its background's bounds, shrunk about the
 * center by width and height scales and then shifted by a fixed offset. The constructor turns a
 * bit mask into the final radius, scales and vertical offset, and getOutline reuses one Rect on
 * every call.
 */
package ui.outline;

import app.support.AppUtilsKt;

import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class RoundRectOutlineProvider extends ViewOutlineProvider {

    public final float cornerRadius;
    public final float widthScale;
    public final float heightScale;
    public final int offsetX;
    public final int offsetY;
    public final Rect bounds;

    // Each set bit of mask replaces the matching argument with its default value.
    public RoundRectOutlineProvider(float cornerRadius, float heightScale, int offsetY, int mask) {
        // Bit 1 forces the radius to 0 and bit 16 forces offsetY to 0; bit 4 sets heightScale to
        // 1, otherwise the passed value is kept. The width scale takes no argument: bit 2 makes it
        // 1, otherwise it is 0.
        cornerRadius = (mask & 1) != 0 ? 0.0F : cornerRadius;
        float widthScale = (mask & 2) != 0 ? 1.0F : 0.0F;
        float heightScale2 = (mask & 4) != 0 ? 1.0F : heightScale;
        offsetY = (mask & 16) != 0 ? 0 : offsetY;
        this.cornerRadius = cornerRadius;
        this.widthScale = widthScale;
        this.heightScale = heightScale2;
        // No parameter sets it, so every instance shifts the outline only vertically.
        this.offsetX = 0;
        this.offsetY = offsetY;
        this.bounds = new Rect();
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        // This field is reused: when the view or its background is null, the previous call's
        // rectangle, or an empty one on the first call, is used unchanged.
        Rect rect = this.bounds;
        if (view != null) {
            Drawable background = view.getBackground();
            if (background != null) {
                background.copyBounds(rect);
            }
        }
        AppUtilsKt.checkNotNullParameter(rect, "<this>");
        float width = rect.width() * this.widthScale;
        float height = rect.height() * this.heightScale;
        // Half of the removed size comes off each side. A height of 100 with heightScale 0.5 keeps
        // 50 and moves top and bottom in by 25; a width of 200 with scale 1 trims nothing.
        float width2 = (rect.width() - width) / 2;
        float height2 = (rect.height() - height) / 2;
        // The (int) casts truncate toward zero, so fractional insets can leave the rect a pixel
        // off center.
        rect.set(
                (int) (((float) rect.left) + width2),
                (int) (((float) rect.top) + height2),
                (int) (((float) rect.right) - width2),
                (int) (((float) rect.bottom) - height2)
        );
        rect.offset(this.offsetX, this.offsetY);
        if (outline != null) {
            outline.setRoundRect(rect, this.cornerRadius);
        }
    }
}
