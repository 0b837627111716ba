/*
 * Measures and lays out the menu's item views in one row. onMeasure fills childWidths with one
 * width per child. Each item gets an equal share, unless shifting mode is on with horizontal
 * translation enabled, in which case the selected item gets a wider slot. It then measures each
 * visible child at exactly that width. onLayout places the visible children side by side by their
 * measured widths, starting from the right edge in right-to-left layouts.
 */
package app.navigation4;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.navigation.f_2;

import java.util.ArrayList;
import java.util.WeakHashMap;

import k.o_2;

import n1.a1_2;

import ru.selvotec.R;

public final class ScalingBottomNavigationMenuView extends f_2 {

    public final int activeItemMaxWidth;

    public final int activeItemMinWidth;

    /**
     * Holds one entry per child position, with 0 for gone children, so widths can be looked up by
     * child index; it is cleared at the start of every measure pass.
     */
    public final ArrayList childWidths;

    public boolean itemHorizontalTranslationEnabled;

    public final int itemMaxWidth;

    public final int itemMinWidth;

    public void setItemHorizontalTranslationEnabled(boolean z) {
        itemHorizontalTranslationEnabled = z;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        boolean z;
        int i;
        int i2;
        int width;
        ArrayList arrayList;
        o_2 menu = getMenu();
        int width2 = MeasureSpec.getSize(widthMeasureSpec);
        int size = menu.l().size();
        int selectedItemPosition = getSelectedItemPosition();
        int childCount = getChildCount();
        childWidths.clear();
        int size2 = MeasureSpec.getSize(heightMeasureSpec);
        // 1073741824 is MeasureSpec.EXACTLY, so every measured child gets exactly the available
        // height.
        int makeMeasureSpec = MeasureSpec.makeMeasureSpec(size2, 1073741824);
        int labelVisibilityMode = getLabelVisibilityMode();
        // Shifting mode: automatic labels with more than three items, or unlabeled mode.
        if (labelVisibilityMode != -1 ? labelVisibilityMode != 0 : size <= 3) {
            z = false;
        } else {
            // z is true for mode 0, or for mode -1 with four or more menu items.
            z = true;
        }
        if (!z || !itemHorizontalTranslationEnabled) {
            // All visible items share the width equally.
            int min = Math.min(width2 / (size != 0 ? size : 1), activeItemMaxWidth);
            // Pixels left over after the equal split go one each to the first visible children.
            // With width 100 and three items, min is 33 and i3 is 1, so the first visible child
            // gets 34. When activeItemMaxWidth caps min, i3 is larger and several visible children
            // can each get one extra pixel.
            int i3 = width2 - (size * min);
            for (int i4 = 0; i4 < childCount; i4++) {
                // 8 is View.GONE. Gone children get width 0 and are skipped in measuring and
                // layout.
                if (getChildAt(i4).getVisibility() != 8) {
                    width = min;
                    if (i3 > 0) {
                        width += 1;
                        i3--;
                    }
                } else {
                    width = 0;
                }
                arrayList = childWidths;
                arrayList.add(width);
            }
        } else {
            // The selected item is measured first and gets a wider slot than the others.
            View childAt = getChildAt(selectedItemPosition);
            int i5 = activeItemMinWidth;
            if (childAt.getVisibility() != 8) {
                // Integer.MIN_VALUE is MeasureSpec.AT_MOST, so the selected child reports a width
                // no wider than activeItemMaxWidth, and i5 never drops below activeItemMinWidth.
                childAt.measure(MeasureSpec.makeMeasureSpec(activeItemMaxWidth, Integer.MIN_VALUE), makeMeasureSpec);
                i5 = Math.max(i5, childAt.getMeasuredWidth());
            }
            if (childAt.getVisibility() != 8) {
                i = 1;
            } else {
                i = 0;
            }
            int i6 = size - i;
            // The selected width is its wanted width, capped by activeItemMaxWidth and by what is
            // left after reserving itemMinWidth for each other item. Example: width 400, four
            // items, itemMinWidth 56, wanted width 120, cap 168 and itemMaxWidth at least 93. Then
            // i6 is 3 and 400 - 168 = 232, so min2 is 120. That leaves i7 at 280, min3 at 93 and
            // i8 at 1.
            int min2 = Math.min(width2 - (itemMinWidth * i6), Math.min(i5, activeItemMaxWidth));
            int i7 = width2 - min2;
            if (i6 != 0) {
                i2 = i6;
            } else {
                i2 = 1;
            }
            int min3 = Math.min(i7 / i2, itemMaxWidth);
            int i8 = i7 - (i6 * min3);
            for (int i9 = 0; i9 < childCount; i9++) {
                if (getChildAt(i9).getVisibility() != 8) {
                    if (i9 == selectedItemPosition) {
                        width = min2;
                    } else {
                        width = min3;
                    }
                    if (i8 > 0) {
                        width++;
                        i8--;
                    }
                } else {
                    width = 0;
                }
                arrayList = childWidths;
                arrayList.add(width);
            }
        }
        int i10 = 0;
        for (int i11 = 0; i11 < childCount; i11++) {
            View childAt2 = getChildAt(i11);
            if (childAt2.getVisibility() != 8) {
                // Each visible child is measured at exactly its width, and its layout params take
                // that width.
                childAt2.measure(MeasureSpec.makeMeasureSpec(((Number) childWidths.get(i11)).intValue(), 1073741824), makeMeasureSpec);
                LayoutParams layoutParams = childAt2.getLayoutParams();
                layoutParams.width = childAt2.getMeasuredWidth();
                i10 += childAt2.getMeasuredWidth();
            }
        }
        // The view's width is the sum of its visible children rather than the width offered, so
        // the view wraps its items.
        setMeasuredDimension(i10, size2);
    }

    public ScalingBottomNavigationMenuView(Context context) {
        super(context);
        childWidths = new ArrayList();
        // -2 is WRAP_CONTENT and gravity 17 is Gravity.CENTER.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
        layoutParams.gravity = 17;
        setLayoutParams(layoutParams);
        Resources resources = getResources();
        itemMaxWidth = resources.getDimensionPixelSize(R.dimen.design_bottom_navigation_item_max_width);
        itemMinWidth = resources.getDimensionPixelSize(R.dimen.design_bottom_navigation_item_min_width);
        activeItemMaxWidth = resources.getDimensionPixelSize(R.dimen.design_bottom_navigation_active_item_max_width);
        activeItemMinWidth = resources.getDimensionPixelSize(R.dimen.design_bottom_navigation_active_item_min_width);
    }

    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        boolean z2;
        int childCount = getChildCount();
        int i5 = i3 - i;
        int i6 = i4 - i2;
        WeakHashMap weakHashMap = a1_2.a;
        // Direction 1 is View.LAYOUT_DIRECTION_RTL.
        if (getLayoutDirection() == 1) {
            z2 = true;
        } else {
            z2 = false;
        }
        int i7 = 0;
        for (int i8 = 0; i8 < childCount; i8++) {
            View childAt = getChildAt(i8);
            if (childAt.getVisibility() != 8) {
                if (z2) {
                    // In right-to-left layouts i7 counts from the right edge. With width 300 and
                    // children 100 wide, the first child spans 200 to 300.
                    int i9 = i5 - i7;
                    childAt.layout(i9 - childAt.getMeasuredWidth(), 0, i9, i6);
                } else {
                    childAt.layout(i7, 0, childAt.getMeasuredWidth() + i7, i6);
                }
                i7 += childAt.getMeasuredWidth();
            }
        }
    }
}
