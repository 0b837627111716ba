/*
 * A bottom navigation item view that only supplies its base class d_2 with the design library's
 * item layout and default margin resources.
 */
package app.navigation4;

import android.content.Context;

import com.google.android.material.navigation.d_2;

import ru.selvotec.R;

public final class BottomNavigationItem extends d_2 {
    @Override
    public int getItemLayoutResId() {
        return R.layout.design_bottom_navigation_item;
    }

    @Override
    public int getItemDefaultMarginResId() {
        return R.dimen.design_bottom_navigation_margin;
    }

    public BottomNavigationItem(Context context) {
        super(context);
    }
}
