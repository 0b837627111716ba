/*
 * Single-argument callback that a ReplenishmentSourcesFragment uses in three roles chosen by kind.
 * It pushes a new item list into the fragment's adapter, shows or hides the progress overlay for a
 * loading state, or forwards a clicked source id to the view model. Each instance keeps one kind,
 * so each state field or click listener it serves needs its own instance. Every branch returns
 * Unit.
 */
package replenishment.sources;

import app.function.UnaryFunction;

import app.support.AppUtilsKt;

import android.widget.FrameLayout;

import kotlin.Unit;

import databinding.FragmentReplenishmentSourcesBinding;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KProperty;

import ru.selvotec.core.presentation.model.LoadingState;
import ru.selvotec.feature_replenishment_impl.presentation.replenishmentsources.ReplenishmentSourcesFragment;

import app.payment3.CoroutineFlowUtils;

import views.ViewUtils;

public final class SourcesFragmentObserver extends Lambda implements UnaryFunction {
    // 0: items list, 1: loading state, other: source clicked by id.
    public final int kind;
    public final ReplenishmentSourcesFragment fragment;

    public SourcesFragmentObserver(ReplenishmentSourcesFragment replenishmentSourcesFragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = replenishmentSourcesFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        boolean isLoading = true;
        ReplenishmentSourcesFragment replenishmentSourcesFragment = this.fragment;
        switch (kind) {
            case 0:
                // The argument must be a List for this kind, or the cast throws.
                List list = (List) obj;
                AppUtilsKt.checkNotNullParameter(list, "it");
                // The new list replaces what the adapter shows.
                replenishmentSourcesFragment.adapter.submitList(list);
                return unit;
            case 1:
                LoadingState loadingState = (LoadingState) obj;
                AppUtilsKt.checkNotNullParameter(loadingState, "it");
                KProperty[] properties = ReplenishmentSourcesFragment.delegatedProperties;
                replenishmentSourcesFragment.getClass();
                // The first delegated property is the view binding, and getValue resolves it for
                // this fragment. Its progress layout root is the overlay toggled below.
                KProperty bindingProperty = ReplenishmentSourcesFragment.delegatedProperties[0];
                FrameLayout frameLayout = ((FragmentReplenishmentSourcesBinding) replenishmentSourcesFragment.binding.getValue(replenishmentSourcesFragment, bindingProperty)).progressLayout.root;
                AppUtilsKt.requireNotNullNamed(frameLayout, "getRoot(...)");
                // isLoading is always true, so this reduces to loadingState == LOADING. The
                // overlay shows only while loading, and EMPTY or LOADED hides it.
                ViewUtils.setVisible(frameLayout, loadingState != LoadingState.LOADING ? false : isLoading);
                return unit;
            default:
                // Accepts any Number, for example an Integer or a Long id, and widens it with
                // longValue.
                long longValue = ((Number) obj).longValue();
                ReplenishmentSourcesViewModel replenishmentSourcesViewModel = (ReplenishmentSourcesViewModel) replenishmentSourcesFragment.viewModel.getValue();
                replenishmentSourcesViewModel.getClass();
                // Has the same effect as calling onSourceClick with this id.
                CoroutineFlowUtils.collectFromSource(replenishmentSourcesViewModel, true, new SourceSelectedIntent(longValue, replenishmentSourcesViewModel, null));
                return unit;
        }
    }
}
