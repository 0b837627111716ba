/*
 * A Function1 that, depending on classId, either moves a UserOrdersPageState to a new loading
 * state or binds the orders page views. The four shared instances, ids 0 to 3, take a
 * SimpleContext whose a is cast to UserOrdersPageState, and return a copy that keeps its items and
 * sets LOADING, LOADED, REFRESHING or LOADED respectively. Any other classId treats the argument
 * as an f0_2, looks up four required child views under the view returned by V(), and wraps them
 * with that root in a UserOrdersPageBinding.
 */
package app.orders;


import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.f0_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.binding.CardProgressBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.context.SimpleContext;

import ordersbinding.UserOrdersPageBinding;

import ru.selvotec.R;
import ru.selvotec.core.presentation.model.LoadingState;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class UserOrdersBinder extends Lambda implements Function1 {
    public static final UserOrdersBinder REDUCE_LOADING;
    public static final UserOrdersBinder REDUCE_LOADED;
    public static final UserOrdersBinder REDUCE_REFRESHING;
    /**
     * Produces the same LOADED state as REDUCE_LOADED.
     */
    public static final UserOrdersBinder REDUCE_LOADED_ALT;
    /**
     * Values 0 to 3 pick a reducer branch, and any other value selects view binding in invoke.
     * reduce on its own maps every value above 2 to LOADED.
     */
    public final int classId;

    static {
        REDUCE_LOADING = new UserOrdersBinder(0);
        REDUCE_LOADED = new UserOrdersBinder(1);
        REDUCE_REFRESHING = new UserOrdersBinder(2);
        REDUCE_LOADED_ALT = new UserOrdersBinder(3);
    }

    public UserOrdersBinder(int i) {
        super(1);
        this.classId = i;
    }

    /**
     * Copies the current state with mask 1, so copy$default keeps the old items and applies the
     * given LoadingState. A null context is rejected before the copy is made.
     */
    public final UserOrdersPageState reduce(SimpleContext context) {
        int i = this.classId;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                return UserOrdersPageState.copy$default((UserOrdersPageState) context.a, null, LoadingState.LOADING, 1);
            case 1:
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                return UserOrdersPageState.copy$default((UserOrdersPageState) context.a, null, LoadingState.LOADED, 1);
            case 2:
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                return UserOrdersPageState.copy$default((UserOrdersPageState) context.a, null, LoadingState.REFRESHING, 1);
            default:
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                return UserOrdersPageState.copy$default((UserOrdersPageState) context.a, null, LoadingState.LOADED, 1);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.classId;
        switch (i) {
            case 0:
                return reduce((SimpleContext) obj);
            case 1:
                return reduce((SimpleContext) obj);
            case 2:
                return reduce((SimpleContext) obj);
            case 3:
                return reduce((SimpleContext) obj);
            default:
                // binds the page layout of the given fragment; i holds the id of the view being looked up
                f0_2 fragment = (f0_2) obj;
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                View view = fragment.V();
                i = R.id.layout_user_orders_page_progress;
                // Lookups run in a fixed order (progress, list, swipe layout, empty text) and stop
                // at the first one that returns null.
                View progressView = ViewBindings.findChildViewById(view, R.id.layout_user_orders_page_progress);
                if (progressView != null) {
                    CardProgressBinding progressBinding = CardProgressBinding.bind(progressView);
                    i = R.id.rv_user_orders_page;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_user_orders_page);
                    if (recyclerView != null) {
                        i = R.id.srl_user_orders_page;
                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.srl_user_orders_page);
                        if (swipeRefreshLayout != null) {
                            i = R.id.tv_user_orders_page_empty;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_user_orders_page_empty);
                            if (textView != null) {
                                // The root view itself is cast to ConstraintLayout, so a root of
                                // any other type throws ClassCastException.
                                return new UserOrdersPageBinding((ConstraintLayout) view, progressBinding, recyclerView, swipeRefreshLayout, textView);
                            }
                        }
                    }
                }
                // Reached on the first missing view. For example, if the RecyclerView lookup
                // returns null, i still holds rv_user_orders_page's id, and the message names that
                // resource.
                String resourceName = view.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
