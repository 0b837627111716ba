/*
 * Gives the code that fills a banner carousel row its pager and page indicator as fields. The
 * constructor stores the three views as given and inflates nothing.
 */
package app.homebinding;

import androidx.viewbinding.ViewBinding;

import android.widget.LinearLayout;
import androidx.viewpager2.widget.ViewPager2;
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Views of R.layout.item_banner_list, one home list row.
 */
public final class BannerListItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ScrollingPagerIndicator indicator;
    public final ViewPager2 pager;

    public BannerListItemBinding(LinearLayout rootView, ScrollingPagerIndicator indicator, ViewPager2 pager) {
        this.rootView = rootView;
        this.indicator = indicator;
        this.pager = pager;
    }

    /**
     * Returns the stored linear layout as the row's root for ViewBinding.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
