/*
 * A one-argument callback bound to a BalanceDetailsFragment, where kind selects how it reacts to
 * list and state updates. Kind 0 maps an adapter position to item spacing. Kind 1 submits a new
 * item list to the adapter. Kind 2 applies a LoadingState to the refresh layout and the shimmer
 * placeholder. Any other kind forwards a tapped ApplicationItem to the view model. Each branch
 * reads the fragment's adapter, view binding or view model at call time rather than caching it.
 */
package app.competition.loader;

import app.support.AppUtilsKt;

import android.animation.ValueAnimator;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.function.UnaryFunction;
import app.payment3.CoroutineFlowUtils;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import drawables.ShimmerEffectDrawable;
import layout.NoSpacing;
import layout.Sides;
import lists.ListUtilsKt;
import metrics.Lazies;
import kotlin.reflect.KProperty;
import views.HiltViewModelFactory;

import java.util.List;

import app.balance.BalanceCardItem;
import ru.selvotec.core.presentation.model.LoadingState;
import ru.selvotec.feature_balances_impl.presentation.details.BalanceDetailsFragment;
import ui.items.ApplicationItem;

public final class BalanceDetailsBinder extends Lambda implements UnaryFunction {
    public final BalanceDetailsFragment fragment;

    public BalanceDetailsBinder(BalanceDetailsFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    public final int kind;

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        BalanceDetailsFragment fragment = this.fragment;
        switch (i) {
            case 0:
                int index = ((Number) obj).intValue();
                KProperty[] propertyRefArr = BalanceDetailsFragment.viewBindingProperties;
                List currentItems = fragment.getAdapter().differ.f;
                AppUtilsKt.requireNotNullNamed(currentItems, "getItems(...)");
                // Only a BalanceCardItem at the given index gets Sides spacing, built from dp(16),
                // dp(8), dp(16), 8 and 0. Any other item, or no item at that index, gets
                // NoSpacing.
                return ListUtilsKt.getOrNull(currentItems, index) instanceof BalanceCardItem ? new Sides(Lazies.dp(16), Lazies.dp(8), Lazies.dp(16), 8, 0) : NoSpacing.INSTANCE;
            case 1:
                List<Object> items = (List) obj;
                AppUtilsKt.checkNotNullParameter(items, "it");
                KProperty[] propertyRefArr2 = BalanceDetailsFragment.viewBindingProperties;
                // The list goes to submitList exactly as received. BalanceDetailsReducer builds it
                // as an unmodifiable list.
                fragment.getAdapter().submitList(items);
                return unit;
            case 2:
                LoadingState loadingState = (LoadingState) obj;
                AppUtilsKt.checkNotNullParameter(loadingState, "it");
                KProperty[] propertyRefArr3 = BalanceDetailsFragment.viewBindingProperties;
                // Only REFRESHING turns on the pull-to-refresh spinner. LOADING hides the whole
                // refresh layout and shows the shimmer root. Any other state, for example LOADED,
                // shows the list and hides the shimmer root. REFRESHING therefore keeps the list
                // visible with the spinner on top.
                fragment.getViewBinding2().refreshLayout.setRefreshing(loadingState == LoadingState.REFRESHING);
                boolean z = loadingState == LoadingState.LOADING;
                SwipeRefreshLayout swipeRefreshLayout = fragment.getViewBinding2().refreshLayout;
                AppUtilsKt.requireNotNullNamed(swipeRefreshLayout, "srlBalanceDetails");
                HiltViewModelFactory.setVisible(swipeRefreshLayout, !z);
                ShimmerFrameLayout root = (ShimmerFrameLayout) fragment.getViewBinding2().loadingState.rootView;
                AppUtilsKt.requireNotNullNamed(root, "getRoot(...)");
                HiltViewModelFactory.setVisible(root, z);
                if (z) {
                    ShimmerEffectDrawable shimmerDrawable = ((ShimmerFrameLayout) fragment.getViewBinding2().loadingState.rootView).b;
                    ValueAnimator valueAnimator = shimmerDrawable.animator;
                    // The animator starts only if it exists, is not already started, and the
                    // drawable has a callback. Repeated LOADING updates therefore leave a running
                    // animation alone.
                    if (valueAnimator != null && !valueAnimator.isStarted() && shimmerDrawable.getCallback() != null) {
                        shimmerDrawable.animator.start();
                    }
                } else {
                    ((ShimmerFrameLayout) fragment.getViewBinding2().loadingState.rootView).b();
                }
                return unit;
            // Any kind other than 0 to 2 treats obj as the tapped ApplicationItem. It hands a new
            // AddressLookupAction bound to that item to collectFromSource on the view model.
            default:
                ApplicationItem applicationItem = (ApplicationItem) obj;
                AppUtilsKt.checkNotNullParameter(applicationItem, "it");
                SyncRepository repository = fragment.getViewModel();
                repository.getClass();
                CoroutineFlowUtils.collectFromSource(repository, true, new AddressLookupAction(repository, applicationItem, null));
                return unit;
        }
    }
}
