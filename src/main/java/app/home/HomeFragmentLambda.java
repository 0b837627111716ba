/*
 * One lambda class serves five HomeFragment callbacks, and the index given at construction picks
 * the callback. Index 0 maps an adapter position to a spacing object. Index 1 hands a new item
 * list to the adapter, 2 toggles the swipe-refresh spinner and 3 binds company info to the toolbar
 * helper. Any other index shows or hides the shimmer placeholder. Each branch reads the fragment's
 * adapter, binding or companyToolbarHelper, so these must be ready before the callback runs.
 */
package app.home;

import pc.ItemAdapter;

import app.company.model.CompanyInfo;
import app.company.toolbar.TaggedHolder;
import app.context3.ItemMatcher;
import app.support.AppUtilsKt;

import kotlin.Unit;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.function.UnaryFunction;

import items.BalanceItem;
import items.CompetitionBannerItem;
import items.HomeMenuBarModuleItem;

import java.util.List;

import layout.NoSpacing;
import layout.Orientation;
import layout.Sides;


import kotlin.reflect.KProperty;

import ru.selvotec.core.presentation.model.LoadingState;
import ru.selvotec.feature_home.presentation.taxi.HomeFragment;

import kotlin.jvm.internal.Lambda;

import shimmer.BalanceShimmerItem;
import shimmer.CompetitionBannerShimmerItem;
import shimmer.MenuBarShimmerItem;
import shimmer.TaxiPelsaTixShimmerItem;

import units.Lazies;

import views.HiltViewModelFactory;
import kotlin.collections.CollectionsKt;

public final class HomeFragmentLambda extends Lambda implements UnaryFunction {
    public final int index;
    public final HomeFragment fragment;

    public HomeFragmentLambda(HomeFragment homeFragment, int i) {
        super(1);
        this.index = i;
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Object space;
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        HomeFragment homeFragment = this.fragment;
        switch (i) {
            case 0:
                // Spacing of the item at the given position, depending on it and the item before it.
                int intValue = ((Number) obj).intValue();
                KProperty[] propertyRefArr = HomeFragment.delegatedProperties;
                List list = ((ItemAdapter) homeFragment.adapter.getValue()).getItems();
                AppUtilsKt.requireNotNullNamed(list, "getItems(...)");
                ItemMatcher itemMatcher = (ItemMatcher) CollectionsKt.getOrNull(list, intValue);
                List list2 = ((ItemAdapter) homeFragment.adapter.getValue()).getItems();
                AppUtilsKt.requireNotNullNamed(list2, "getItems(...)");
                // getOrNull returns null for an index outside the list, so position 0 gets a null
                // previous item instead of an exception.
                ItemMatcher itemMatcher2 = (ItemMatcher) CollectionsKt.getOrNull(list2, intValue - 1);
                // Competition banners and their shimmer placeholders skip every later check and
                // take the final 16 dp / 8 dp Orientation.
                if (!(itemMatcher instanceof CompetitionBannerItem) && !(itemMatcher instanceof CompetitionBannerShimmerItem)) {
                    if (itemMatcher instanceof HomeMenuBarModuleItem) {
                        // A menu bar module gets Sides spacing only at position 0. At any other
                        // position space stays null and control falls through to the checks below.
                        if (intValue == 0) {
                            space = new Sides(0, Lazies.dp(8), 0, 13, 0);
                        } else {
                            space = null;
                        }
                        if (space != null) {
                            return space;
                        }
                    }
                    if ((itemMatcher instanceof BalanceItem) || (itemMatcher instanceof TaxiPelsaTixShimmerItem)) {
                        return new Orientation(Lazies.dp(16), Lazies.dp(8));
                    }
                    if (itemMatcher instanceof BalanceShimmerItem) {
                        // A balance shimmer placed right after a menu bar shimmer gets Sides of
                        // 16, 16, 16 and 8 dp. Any other balance shimmer gets the same Orientation
                        // as a real balance item.
                        if (itemMatcher2 instanceof MenuBarShimmerItem) {
                            return new Sides(Lazies.dp(16), Lazies.dp(16), Lazies.dp(16), Lazies.dp(8));
                        }
                        return new Orientation(Lazies.dp(16), Lazies.dp(8));
                    }
                    // Every other item type ends here, and so does a null item from an
                    // out-of-range position, because null fails every instanceof test.
                    return NoSpacing.INSTANCE;
                }
                return new Orientation(Lazies.dp(16), Lazies.dp(8));
            case 1:
                List list3 = (List) obj;
                AppUtilsKt.checkNotNullParameter(list3, "it");
                KProperty[] propertyRefArr2 = HomeFragment.delegatedProperties;
                ((ItemAdapter) homeFragment.adapter.getValue()).attachItems(list3);
                return unit;
            case 2:
                LoadingState loadingState = (LoadingState) obj;
                AppUtilsKt.checkNotNullParameter(loadingState, "it");
                KProperty[] propertyRefArr3 = HomeFragment.delegatedProperties;
                // The spinner shows only for REFRESHING. LOADING and SILENT_LOADING leave it off,
                // so a silent reload shows no spinner here.
                homeFragment.getBinding().swipeRefresher.setRefreshing(loadingState == LoadingState.REFRESHING);
                return unit;
            case 3:
                CompanyInfo companyInfo = (CompanyInfo) obj;
                AppUtilsKt.checkNotNullParameter(companyInfo, "it");
                TaggedHolder taggedHolder = homeFragment.companyToolbarHelper;
                // If the helper is still null, throwUninitialized is called with its name, and the
                // throw that follows ends the branch without returning a value.
                if (taggedHolder != null) {
                    taggedHolder.bindCompanyInfo(companyInfo);
                    return unit;
                }
                AppUtilsKt.throwUninitialized("companyToolbarHelper");
                throw null;
            default:
                // Any index above 3 lands here. The Boolean decides whether the shimmer layout's
                // root is made visible.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                KProperty[] propertyRefArr4 = HomeFragment.delegatedProperties;
                ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) homeFragment.getBinding().shimmerLayout.root;
                AppUtilsKt.requireNotNullNamed(shimmerFrameLayout, "getRoot(...)");
                HiltViewModelFactory.setViewVisible(shimmerFrameLayout, booleanValue);
                return unit;
        }
    }
}
