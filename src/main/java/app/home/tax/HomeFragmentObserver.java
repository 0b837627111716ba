/*
 * One-argument callback that pushes a piece of home state into HomeFragment's views, with kind
 * choosing which piece. Kind 0 maps an adapter position to the spacing for that item, and 1
 * replaces the adapter's item list. Kind 2 binds company info to the toolbar helper, 3 toggles the
 * pull-to-refresh spinner, and any other kind shows or hides the shimmer placeholder. Every branch
 * reads fragment state at call time, so the adapter, binding and toolbar helper must exist when it
 * runs.
 */
package app.home.tax;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.List;

import app.balance.BalanceCardItem;
import app.collections.ListUtils;
import app.company.model.CompanyInfo;
import app.company.toolbar.TaggedHolder;
import kotlin.Unit;
import app.function.UnaryFunction;
import app.home.items.CardItem;
import app.home.items.CompactCardItem;
import app.home.items.FooterItem;
import app.home.items.ListRowItem;
import app.list.ListItem;
import app.reflect.Property;
import kotlin.jvm.internal.Lambda;
import app.ui.Dimensions;
import app.views.ViewUtils;
import layout.NoSpacing;
import layout.Sides;
import layout.Symmetric;
import ru.selvotec.core.presentation.model.LoadingState;
import ru.selvotec.feature_home.presentation.work.HomeFragment;
import kotlin.jvm.internal.Intrinsics;

public final class HomeFragmentObserver extends Lambda implements UnaryFunction {

    public final HomeFragment fragment;
    /**
     * Fixed at construction. invoke casts its argument to the type this kind expects, so an
     * argument of the wrong type throws ClassCastException.
     */
    public final int kind;


    public HomeFragmentObserver(HomeFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }


    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                // This is the only branch whose result is not Unit; it returns the spacing object.
                return invoke(((Number) obj).intValue());
            case 1:
                invoke((List) obj);
                return Unit.INSTANCE;
            case 2:
                invoke((CompanyInfo) obj);
                return Unit.INSTANCE;
            case 3:
                invoke((LoadingState) obj);
                return Unit.INSTANCE;
            default:
                invoke(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
        }
    }

    // Spacing for the list item at the given position
    final Object invoke(int it) {
        Property[] properties = HomeFragment.delegatedProperties;
        List items = fragment.getAdapter().differ.currentList;
        Intrinsics.checkNotNullExpressionValue(items, "getItems(...)");
        // An out-of-range position gives null, which matches none of the instanceof checks and
        // falls through to NoSpacing.
        ListItem item = (ListItem) ListUtils.getOrNull(items, it);
        Object spacing;
        if (item instanceof BalanceCardItem || item instanceof CardItem || item instanceof CompactCardItem) {
            int top = Dimensions.dpToPx(8);
            int left = Dimensions.dpToPx(16);
            int right = Dimensions.dpToPx(16);
            // Card items get 16dp on the left and right and 8dp on top. The last two arguments are
            // passed as raw numbers, without going through dpToPx.
            spacing = new Sides(left, top, right, 8, 0);
        } else {
            spacing = item instanceof ListRowItem ? new Symmetric(Dimensions.dpToPx(16), Dimensions.dpToPx(8))
                    : item instanceof FooterItem ? new Sides(0, Dimensions.dpToPx(32), 0, 13, 0) : NoSpacing.INSTANCE;
        }
        return spacing;
    }


    final void invoke(List it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Property[] properties = HomeFragment.delegatedProperties;
        fragment.getAdapter().setItems(it);
    }


    final void invoke(CompanyInfo it) {
        Intrinsics.checkNotNullParameter(it, "it");
        TaggedHolder toolbarHelper = fragment.companyToolbarHelper;
        if (toolbarHelper == null) {
            // Throws when the helper has not been set yet, before any binding happens.
            Intrinsics.throwUninitializedPropertyAccessException("companyToolbarHelper");
            throw null;
        }
        toolbarHelper.bindCompanyInfo(it);
    }


    final void invoke(LoadingState it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Property[] properties = HomeFragment.delegatedProperties;
        // Only REFRESHING shows the spinner; every other loading state hides it.
        fragment.getBinding().swipeRefresh.setRefreshing(it == LoadingState.REFRESHING);
    }


    final void invoke(boolean it) {
        Property[] properties = HomeFragment.delegatedProperties;
        ShimmerFrameLayout shimmer = (ShimmerFrameLayout) fragment.getBinding().shimmer.root;
        Intrinsics.checkNotNullExpressionValue(shimmer, "getRoot(...)");
        // The flag sets shimmer visibility directly: true shows it and false hides it.
        ViewUtils.setVisible(shimmer, it);
    }
}
