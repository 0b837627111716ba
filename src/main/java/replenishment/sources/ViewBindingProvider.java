/*
 * Function chosen by kind that plays two roles. Kinds 0 and 1 are state reducers that set the
 * loading state to LOADING or LOADED while keeping the items. Any other kind turns a fragment into
 * its FragmentReplenishmentSourcesBinding by looking up the required child views. The two shared
 * instances cover the reducers, so the binding role needs an instance built with another kind.
 * Lookups run in a fixed order, and the first missing view ends them with a NullPointerException
 * that names its resource.
 */
package replenishment.sources;

import app.support.AppUtilsKt;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.f0_2;
import androidx.recyclerview.widget.RecyclerView;

import app.context.SimpleContext;

import app.function.UnaryFunction;

import app.ui.binding.CardProgressBinding;

import ru.selvotec.feature_replenishment_impl.databinding.FragmentReplenishmentSourcesBinding;

import kotlin.jvm.internal.Lambda;


import ru.selvotec.R;
import ru.selvotec.core.presentation.model.LoadingState;
import androidx.viewbinding.ViewBindings;

public final class ViewBindingProvider extends Lambda implements UnaryFunction {
    /**
     * Shared instances that hold no state, so one of each serves every reduction.
     */
    public static final ViewBindingProvider LOADED_REDUCER = new ViewBindingProvider(1);
    public static final ViewBindingProvider LOADING_REDUCER = new ViewBindingProvider(0);
    // 0: loading reducer, 1: loaded reducer, other: binds the fragment view.
    public final int kind;

    public ViewBindingProvider(int kind) {
        super(1);
        this.kind = kind;
    }

    public final ReplenishmentSourcesState reduce(SimpleContext simpleContext) {
        // Only kind 0 yields LOADING. Every other kind takes default and yields LOADED.
        switch (this.kind) {
            case 0:
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                // Mask 1 keeps the current items, so the null items argument is replaced before
                // its non-null check.
                return ReplenishmentSourcesState.copy((ReplenishmentSourcesState) simpleContext.state, null, LoadingState.LOADING, 1);
            default:
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                return ReplenishmentSourcesState.copy((ReplenishmentSourcesState) simpleContext.state, null, LoadingState.LOADED, 1);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                return reduce((SimpleContext) obj);
            case 1:
                return reduce((SimpleContext) obj);
            default:
                f0_2 fragment = (f0_2) obj;
                AppUtilsKt.checkNotNullParameter(fragment, "fragment");
                View view = fragment.V();
                // missingId always holds the id of the view about to be looked up, so the
                // exception below names the one that failed.
                int missingId = R.id.layout_replenishment_sources_progress;
                View progressView = ViewBindings.findChildViewById(view, R.id.layout_replenishment_sources_progress);
                if (progressView != null) {
                    CardProgressBinding bind = CardProgressBinding.bind(progressView);
                    missingId = R.id.rv_replenishment_sources;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_replenishment_sources);
                    if (recyclerView != null) {
                        missingId = R.id.tv_replenishment_sources_title;
                        // The title view is only checked for presence and is not stored in the
                        // binding.
                        if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_replenishment_sources_title)) != null) {
                            // The root view is cast to ConstraintLayout, so any other root type
                            // throws ClassCastException.
                            return new FragmentReplenishmentSourcesBinding((ConstraintLayout) view, bind, recyclerView);
                        }
                    }
                }
                // Reached when any lookup returns null. For example, a missing RecyclerView
                // reports the resource name of rv_replenishment_sources.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
    }
}
