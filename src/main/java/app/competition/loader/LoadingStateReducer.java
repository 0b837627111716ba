/*
 * A one-argument callback whose kind picks between setting the screen's loading state and binding
 * the screen's views. Kinds 0 to 3 are exposed as four shared constants. They take a SimpleContext
 * and return a copy of its BalanceDetailsState with only loadingState replaced, so the item list
 * survives every loading transition. Any other kind takes a fragment object, looks up each
 * required child view by ID and returns a ScreenBinding. Lookups run from the progress container
 * to its children, then to the list, refresh layout and toolbar. The first missing ID raises a
 * NullPointerException.
 */
package app.competition.loader;

import app.support.AppUtilsKt;

import android.view.View;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.MaterialToolbar;

import app.context.SimpleContext;
import app.function.UnaryFunction;
import app.ui.layout.ScreenBinding;
import app.ui.layout.ShimmerOrConstraintBinding;
import kotlin.jvm.internal.Lambda;

import ru.selvotec.R;
import ru.selvotec.core.presentation.model.LoadingState;
import ru.selvotec.core.view.DisposableRecyclerView;
import androidx.viewbinding.ViewBindings;

public final class LoadingStateReducer extends Lambda implements UnaryFunction {
    /**
     * Sets LOADING. The binder turns this into the shimmer placeholder with the refresh layout
     * hidden.
     */
    public static final LoadingStateReducer LOADING_REDUCER = new LoadingStateReducer(0);

    /**
     * Sets LOADED. LOADED_AFTER_REFRESH_REDUCER produces exactly the same state.
     */
    public static final LoadingStateReducer LOADED_REDUCER = new LoadingStateReducer(1);

    /**
     * Sets REFRESHING, the only state that turns on the pull-to-refresh spinner while the list
     * stays visible.
     */
    public static final LoadingStateReducer REFRESHING_REDUCER = new LoadingStateReducer(2);

    public static final LoadingStateReducer LOADED_AFTER_REFRESH_REDUCER = new LoadingStateReducer(3);
    /**
     * Selects the branch in both reduce and invoke: values 0 to 3 are loading-state reducers, and
     * any other value is the view binder.
     */
    public final int kind;

    public LoadingStateReducer(int kind) {
        super(1);
        this.kind = kind;
    }

    /**
     * Every case copies with mask 1, so the existing items are kept and only loadingState changes.
     * For example, a state with three items and LOADED becomes the same three items with LOADING
     * under kind 0. A kind above 3 that reaches this method also yields LOADED.
     */
    public final BalanceDetailsState reduce(SimpleContext simpleContext) {
        switch (this.kind) {
            case 0:
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                return BalanceDetailsState.copy((BalanceDetailsState) simpleContext.state, null, LoadingState.LOADING, 1);
            case 1:
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                return BalanceDetailsState.copy((BalanceDetailsState) simpleContext.state, null, LoadingState.LOADED, 1);
            case 2:
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                return BalanceDetailsState.copy((BalanceDetailsState) simpleContext.state, null, LoadingState.REFRESHING, 1);
            default:
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                return BalanceDetailsState.copy((BalanceDetailsState) simpleContext.state, null, LoadingState.LOADED, 1);
        }
    }

    /**
     * Cases 0 to 3 all delegate to reduce, which does the switch on kind. In these cases obj must
     * be a SimpleContext or the cast fails.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return reduce((SimpleContext) obj);
            case 1:
                return reduce((SimpleContext) obj);
            case 2:
                return reduce((SimpleContext) obj);
            case 3:
                return reduce((SimpleContext) obj);
            default:
                // Every other kind casts obj to f0_2. The View returned by its V() is the root for
                // the top-level lookups below.
                androidx.fragment.app.f0_2 fragment = (androidx.fragment.app.f0_2) obj;
                AppUtilsKt.checkNotNullParameter(fragment, "fragment");
                View $this$viewBinder = fragment.V();
                // The progress container is found first because its children are searched inside
                // it, not in the root. Views application1 to application5, both date views and the
                // card view must each be present, or the matching exception below is thrown.
                View layoutBalanceDetailsProgress = ViewBindings.findChildViewById($this$viewBinder, R.id.layout_balance_details_progress);
                if (layoutBalanceDetailsProgress != null) {
                    View view = ViewBindings.findChildViewById(layoutBalanceDetailsProgress, R.id.view_balance_details_progress_application1);
                    if (view != null) {
                        View view2 = ViewBindings.findChildViewById(layoutBalanceDetailsProgress, R.id.view_balance_details_progress_application2);
                        if (view2 != null) {
                            View view3 = ViewBindings.findChildViewById(layoutBalanceDetailsProgress, R.id.view_balance_details_progress_application3);
                            if (view3 != null) {
                                View view4 = ViewBindings.findChildViewById(layoutBalanceDetailsProgress, R.id.view_balance_details_progress_application4);
                                if (view4 != null) {
                                    View view5 = ViewBindings.findChildViewById(layoutBalanceDetailsProgress, R.id.view_balance_details_progress_application5);
                                    if (view5 != null) {
                                        View view6 = ViewBindings.findChildViewById(layoutBalanceDetailsProgress, R.id.view_balance_details_progress_application_date1);
                                        if (view6 != null) {
                                            View view7 = ViewBindings.findChildViewById(layoutBalanceDetailsProgress, R.id.view_balance_details_progress_application_date2);
                                            if (view7 != null) {
                                                View view8 = ViewBindings.findChildViewById(layoutBalanceDetailsProgress, R.id.view_balance_details_progress_card);
                                                if (view8 != null) {
                                                    // The container is cast to ShimmerFrameLayout, so
                                                    // the layout's progress root must be that type. The
                                                    // binding receives it together with the
                                                    // application1, application3, date1 and date2 views
                                                    // and a trailing 0.
                                                    ShimmerOrConstraintBinding viewBalanceDetailsProgressBinding = new ShimmerOrConstraintBinding((ShimmerFrameLayout) layoutBalanceDetailsProgress, view, view3, view6, view7, 0);
                                                    // The list, refresh layout and toolbar are looked up
                                                    // in the root, not in the progress container. Each
                                                    // cast requires the matching widget type.
                                                    DisposableRecyclerView disposableRecyclerView = (DisposableRecyclerView) ViewBindings.findChildViewById($this$viewBinder, R.id.rv_balance_details);
                                                    if (disposableRecyclerView != null) {
                                                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById($this$viewBinder, R.id.srl_balance_details);
                                                        if (swipeRefreshLayout != null) {
                                                            MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById($this$viewBinder, R.id.tb_balance_details);
                                                            if (materialToolbar != null) {
                                                                // The root itself is cast to LinearLayout, so the
                                                                // layout's top-level view must be one. The progress
                                                                // binding and the three widgets are passed in lookup
                                                                // order.
                                                                return new ScreenBinding((LinearLayout) $this$viewBinder, viewBalanceDetailsProgressBinding, disposableRecyclerView, swipeRefreshLayout, materialToolbar);
                                                            } else {
                                                                // Each error message names the missing ID by its
                                                                // resource name, resolved through the view whose
                                                                // children were being searched.
                                                                throw new NullPointerException("Missing required view with ID: ".concat($this$viewBinder.getResources().getResourceName(R.id.tb_balance_details)));
                                                            }
                                                        } else {
                                                            throw new NullPointerException("Missing required view with ID: ".concat($this$viewBinder.getResources().getResourceName(R.id.srl_balance_details)));
                                                        }
                                                    } else {
                                                        throw new NullPointerException("Missing required view with ID: ".concat($this$viewBinder.getResources().getResourceName(R.id.rv_balance_details)));
                                                    }
                                                } else {
                                                    throw new NullPointerException("Missing required view with ID: ".concat(layoutBalanceDetailsProgress.getResources().getResourceName(R.id.view_balance_details_progress_card)));
                                                }
                                            } else {
                                                throw new NullPointerException("Missing required view with ID: ".concat(layoutBalanceDetailsProgress.getResources().getResourceName(R.id.view_balance_details_progress_application_date2)));
                                            }
                                        } else {
                                            throw new NullPointerException("Missing required view with ID: ".concat(layoutBalanceDetailsProgress.getResources().getResourceName(R.id.view_balance_details_progress_application_date1)));
                                        }
                                    } else {
                                        throw new NullPointerException("Missing required view with ID: ".concat(layoutBalanceDetailsProgress.getResources().getResourceName(R.id.view_balance_details_progress_application5)));
                                    }
                                } else {
                                    throw new NullPointerException("Missing required view with ID: ".concat(layoutBalanceDetailsProgress.getResources().getResourceName(R.id.view_balance_details_progress_application4)));
                                }
                            } else {
                                throw new NullPointerException("Missing required view with ID: ".concat(layoutBalanceDetailsProgress.getResources().getResourceName(R.id.view_balance_details_progress_application3)));
                            }
                        } else {
                            throw new NullPointerException("Missing required view with ID: ".concat(layoutBalanceDetailsProgress.getResources().getResourceName(R.id.view_balance_details_progress_application2)));
                        }
                    } else {
                        throw new NullPointerException("Missing required view with ID: ".concat(layoutBalanceDetailsProgress.getResources().getResourceName(R.id.view_balance_details_progress_application1)));
                    }
                } else {
                    // This is the first failure possible: it is raised when the progress container
                    // is absent, before any child lookup runs.
                    throw new NullPointerException("Missing required view with ID: ".concat($this$viewBinder.getResources().getResourceName(R.id.layout_balance_details_progress)));
                }
        }
    }
}
