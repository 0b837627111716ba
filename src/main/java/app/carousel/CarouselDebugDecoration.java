/*
 * Draws on a RecyclerView's canvas in one of two modes fixed by the constructor. Mode 0 strokes
 * one line per CarouselItem in a list. Mode 1 draws a copy of the nearest header row pinned to the
 * top. Both modes run from c, which switches on mode. payload holds the Paint in mode 0 and the
 * header predicate in mode 1. cachedHeader holds the item list in mode 0 and a position/holder
 * pair in mode 1, so each field's runtime type depends on which constructor ran.
 */
package app.carousel;

import app.common.KeyFileStorage;
import app.compat.graphics.ColorCache;
import app.function.UnaryFunction;
import app.hilt2.OrdersFragmentFlagHandler;
import app.support.AppUtilsKt;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.e1_2;
import androidx.recyclerview.widget.t1_2;
import androidx.recyclerview.widget.x0_2;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.selvotec.R;

public final class CarouselDebugDecoration extends e1_2 {

    /**
     * 0 selects line drawing; c treats every other value, including the 1 set below, as header
     * drawing.
     */
    public final int mode;
    public final Object payload;
    /**
     * Not final: in mode 1 it starts null and is replaced by each newly built header pair, so the
     * next frame can reuse that holder.
     */
    public Object cachedHeader;

    public CarouselDebugDecoration() {
        mode = 0;
        payload = new Paint();
        // Starts empty, so c strokes no lines until a list of CarouselItem is stored here.
        cachedHeader = Collections.unmodifiableList(new ArrayList());

        Paint paint = (Paint) this.payload;

        // c overwrites this width from a dimension resource on every call, so 5 only holds until
        // the first draw.
        paint.setStrokeWidth(5.0f);
        paint.setColor(-65281);
    }

    /**
     * cachedHeader stays null here, and c builds the header on its first call. c casts the
     * provider to UnaryFunction and expects a Boolean for each adapter position, so any other type
     * throws ClassCastException there.
     */
    public CarouselDebugDecoration(OrdersFragmentFlagHandler provider) {
        mode = 1;
        payload = provider;

    }

    @Override
    public final void c(Canvas canvas, RecyclerView parent, t1_2 state) {
        View headerView;

        switch (mode) {
            case 0:
                Paint paint = (Paint) payload;

                // Read from resources on each frame, replacing the constructor's width.
                paint.setStrokeWidth(parent.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width));

                for (CarouselItem arrangement : (List<CarouselItem>) cachedHeader) {
                    // getClass() only dereferences the element, so a null entry throws
                    // NullPointerException here; the later calls repeat the same check.
                    arrangement.getClass();
                    ThreadLocal colorCache = ColorCache.threadLocal;
                    int maskColor = -65281;

                    // Blends the mask color with blue at a ratio of 0, channel by channel.
                    float inverseRatio = 1.0f - 0.0f;
                    // inverseRatio is 1, so every channel comes wholly from maskColor, e.g. alpha
                    // = alpha(blue)*0 + alpha(maskColor)*1 = alpha(maskColor); the paint ends with
                    // maskColor.
                    float alpha = Color.alpha(-16776961) * 0.0f + Color.alpha(maskColor) * inverseRatio;
                    float red = Color.red(-16776961) * 0.0f + Color.red(maskColor) * inverseRatio;
                    float green = Color.green(-16776961) * 0.0f + Color.green(maskColor) * inverseRatio;
                    float blue = Color.blue(-16776961) * 0.0f + Color.blue(maskColor) * inverseRatio;
                    paint.setColor(Color.argb((int) alpha, (int) red, (int) green, (int) blue));

                    float startX, startY;
                    float stopX, stopY;

                    // The cast fails for any other layout manager. The true branch strokes a
                    // vertical line at x = 0 from startY to the helper's bottom; the false branch
                    // strokes a horizontal line at y = 0 from startX to the helper's right.
                    if (((CarouselLayoutManager) parent.getLayoutManager()).L0()) {
                        arrangement.getClass();

                        CarouselOrientationHelper helper = ((CarouselLayoutManager) parent.getLayoutManager()).p;
                        // Orientation 0 starts the line at y = 0; any other value starts it at J()
                        // of the helper's layout manager.
                        switch (helper.orientation) {
                            case 0:
                                startY = 0;
                                break;
                            default:
                                startY = helper.layoutManager.J();
                                break;
                        }

                        stopX = 0;
                        arrangement.getClass();
                        stopY = ((CarouselLayoutManager) parent.getLayoutManager()).p.getBottom();

                        canvas.drawLine(0, startY, stopX, stopY, paint);
                    } else {
                        CarouselOrientationHelper helper = ((CarouselLayoutManager) parent.getLayoutManager()).p;
                        // Orientation 0 starts at H() of the helper's layout manager and any other
                        // value at x = 0, the reverse of the vertical branch.
                        switch (helper.orientation) {
                            case 0:
                                startX = helper.layoutManager.H();
                                break;
                            default:
                                startX = 0;
                                break;
                        }

                        arrangement.getClass();
                        stopX = ((CarouselLayoutManager) parent.getLayoutManager()).p.getRight();
                        stopY = 0;
                        arrangement.getClass();

                        canvas.drawLine(startX, 0, stopX, stopY, paint);
                    }
                }

                break;
            default:
                x0_2 adapter;
                // From here on payload must be a UnaryFunction returning Boolean, and a null
                // argument fails these checks.
                AppUtilsKt.checkNotNullParameter(canvas, "c");
                AppUtilsKt.checkNotNullParameter(parent, "parent");
                AppUtilsKt.checkNotNullParameter(state, "state");
                // Only the first attached child is used; with no child, or a position of -1,
                // nothing is drawn.
                View firstChild = parent.getChildAt(0);
                if (firstChild != null) {
                    int firstChildIndex = RecyclerView.L(firstChild);
                    if (firstChildIndex != -1) {
                        // Walks back to the nearest header position.
                        while (!((Boolean) ((UnaryFunction) payload).invoke(firstChildIndex)).booleanValue()) {
                            // Example: first child at 5 and predicate true only at 3 checks 5, 4,
                            // 3 and stops at 3; if nothing from 5 down to 0 is true, the index
                            // reaches -1 and is clamped to 0.
                            firstChildIndex--;
                            if (firstChildIndex < 0) {
                                firstChildIndex = 0;

                                break;
                            }
                        }

                        // Without an adapter no header can be built, so nothing is drawn.
                        if ((adapter = parent.getAdapter()) != null) {

                            int itemViewType = adapter.d(firstChildIndex);
                            KeyFileStorage headerKeyValue = (KeyFileStorage) this.cachedHeader;
                            ViewHolder headerItem;
                            // The cached holder is reused only when it was built for this exact
                            // position and its f equals the current itemViewType; otherwise a new
                            // holder is created and bound.
                            if (headerKeyValue != null && ((Number) headerKeyValue.first).intValue() == firstChildIndex && (headerKeyValue = (KeyFileStorage) this.cachedHeader) != null && (headerItem = (ViewHolder) headerKeyValue.second) != null && headerItem.f == itemViewType) {
                                headerView = headerItem.a;
                            } else {
                                x0_2 adapterForHeader = parent.getAdapter();
                                ViewHolder headerHolder;
                                if (adapterForHeader != null) {
                                    // A new holder is created on every cache miss, and the old
                                    // pair is dropped when cachedHeader is reassigned below.
                                    headerHolder = adapterForHeader.a(parent, itemViewType);
                                } else {
                                    headerHolder = null;
                                }
                                if (headerHolder != null) {
                                    x0_2 adapter2 = parent.getAdapter();
                                    if (adapter2 != null) {
                                        adapter2.f(headerHolder, firstChildIndex);
                                    }
                                    View headerItemView = headerHolder.a;
                                    AppUtilsKt.checkNotNullExpressionValue(headerItemView, "itemView");
                                    // 1073741824 is MeasureSpec.EXACTLY and 0 is UNSPECIFIED, so
                                    // through getChildMeasureSpec the width is bounded by the
                                    // parent's width less its horizontal padding, and the height
                                    // is left open.
                                    int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), 1073741824);
                                    int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), 0);
                                    int paddingLeft = parent.getPaddingLeft();
                                    int childMeasureSpec = ViewGroup.getChildMeasureSpec(widthSpec, parent.getPaddingRight() + paddingLeft, headerItemView.getLayoutParams().width);
                                    int paddingTop = parent.getPaddingTop();
                                    headerItemView.measure(childMeasureSpec, ViewGroup.getChildMeasureSpec(heightSpec, parent.getPaddingBottom() + paddingTop, headerItemView.getLayoutParams().height));
                                    // The header view is never attached to the parent, so it has
                                    // to be measured and laid out by hand, or it has no size and
                                    // draw paints nothing. Laying it out at (0, 0) also makes
                                    // getBottom() equal its measured height.
                                    headerItemView.layout(0, 0, headerItemView.getMeasuredWidth(), headerItemView.getMeasuredHeight());
                                    Integer adapterPosition = firstChildIndex;
                                    // Cached only after measure and layout, so a reused holder is
                                    // already sized.
                                    this.cachedHeader = new KeyFileStorage(adapterPosition, headerHolder);
                                }
                                if (headerHolder != null) {
                                    headerView = headerHolder.a;
                                } else {
                                    headerView = null;
                                }
                            }
                        } else {
                            headerView = null;
                        }

                        // Holder creation returned null or no adapter was present; nothing is
                        // drawn.
                        if (headerView == null) {
                            return;
                        }

                        // In the header's own coordinates, so this is its height, and children are
                        // tested against this line.
                        int bottom = headerView.getBottom();
                        int childCount = parent.getChildCount();
                        View childAt = null;
                        int i2 = 0;
                        // Finds the first child that crosses the header's bottom edge.
                        while (i2 < childCount) {
                            View child = parent.getChildAt(i2);
                            // A child straddles the line when it starts at or above it and ends
                            // below it. With bottom 100, a child spanning 80–150 or 100–150
                            // matches, and one ending exactly at 100 does not.
                            if (child.getBottom() > bottom && child.getTop() <= bottom) {
                                childAt = child;
                                break;
                            }

                            i2++;
                        }

                        // If the straddling child is itself a header, the pinned copy is shifted
                        // by childTop − height so the next header pushes it up; height 100 and
                        // child top 60 give a shift of −40. Otherwise it is drawn at the top.
                        if (childAt != null && ((Boolean) ((UnaryFunction) this.payload).invoke(RecyclerView.L(childAt))).booleanValue()) {
                            // save/restore keeps the translation from affecting later drawing on
                            // this canvas.
                            canvas.save();

                            canvas.translate(0.0f, childAt.getTop() - headerView.getHeight());
                            headerView.draw(canvas);
                            canvas.restore();
                        } else {
                            canvas.save();
                            canvas.translate(0.0f, 0.0f);
                            headerView.draw(canvas);
                            canvas.restore();
                        }
                    }
                }
        }
    }
}
