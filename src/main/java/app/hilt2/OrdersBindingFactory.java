/*
 * Implements one Function1 whose int kind picks its behavior. Kinds 0 to 3 are reducers: invoke
 * passes a SimpleContext to reduce, which reads the context's OrdersState and returns a new one
 * through OrdersState.copy. Any other kind treats the argument as a fragment and looks up five
 * children of the View that fragment.V() yields. It wraps them in a ListScreenBinding, or fails
 * with the resource name of the first id that is absent.
 */
package app.hilt2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.MultiVariantBinding;
import ui.binding3.ListScreenBinding;
import ui.items.HiddenItem;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ru.selvotec.R;

import java.util.Collection;

public final class OrdersBindingFactory extends Lambda implements Function1 {
    public static final OrdersBindingFactory REDUCE_LOADED = new OrdersBindingFactory(0);
    public static final OrdersBindingFactory REDUCE_REFRESHED = new OrdersBindingFactory(1);
    public static final OrdersBindingFactory REDUCE_LOADING = new OrdersBindingFactory(2);
    public static final OrdersBindingFactory REDUCE_EMPTY = new OrdersBindingFactory(3);
    /**
     * Selects the branch in both reduce and invoke. The four shared instances use 0 to 3, so the
     * binding branch runs only for an instance built with another value.
     */
    public final int kind;

    public OrdersBindingFactory(int i) {
        super(1);
        this.kind = i;
    }

    /**
     * Every branch null-checks the context first, so a null argument throws before the state is
     * read. Kind 3 and any value outside 0 to 2 take the default branch.
     */
    public final OrdersState reduce(app.context.SimpleContext simpleContext) {
        HiddenItem hiddenItem = HiddenItem.INSTANCE;
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                OrdersState state = (OrdersState) simpleContext.state;
                // Builds a fresh ArrayList with HiddenItem in front of the current items, so items
                // [A, B] become [HiddenItem, A, B]; running it again on that result puts a second
                // HiddenItem in front. Mask 13 is binary 1101, so the items slot is the only one
                // of the first four whose bit is clear.
                return OrdersState.copy(state, null, new java.util.ArrayList(CollectionsKt.plus((Iterable) CollectionsKt.listOf(hiddenItem), (Collection) state.items)), false, false, 13);
            }
            case 1: {
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                OrdersState state2 = (OrdersState) simpleContext.state;
                // Produces exactly the same state as kind 0.
                return OrdersState.copy(state2, null, new java.util.ArrayList(CollectionsKt.plus((Iterable) CollectionsKt.listOf(hiddenItem), (Collection) state2.items)), false, false, 13);
            }
            case 2:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                // Mask 11 is binary 1011, leaving only the bit of the slot that holds true clear.
                // The default branch differs only by passing false in that slot.
                return OrdersState.copy((OrdersState) simpleContext.state, null, null, true, false, 11);
            default:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                return OrdersState.copy((OrdersState) simpleContext.state, null, null, false, false, 11);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return reduce((app.context.SimpleContext) obj);
            case 1:
                return reduce((app.context.SimpleContext) obj);
            case 2:
                return reduce((app.context.SimpleContext) obj);
            case 3:
                return reduce((app.context.SimpleContext) obj);
            default:
                // Reached for any kind other than 0 to 3. The argument must be this fragment type,
                // or the cast throws ClassCastException.
                androidx.fragment.app.f0_2 fragment = (androidx.fragment.app.f0_2) obj;
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                View viewV = fragment.V();
                // i always holds the id being looked up, so when a lookup returns null the
                // exception below names exactly that view.
                int i = R.id.fab_orders_map;
                FloatingActionButton floatingActionButton = (FloatingActionButton) ViewBindings.findChildViewById(viewV, i);
                if (floatingActionButton != null) {
                    i = R.id.layout_orders_toolbar;
                    View viewFindChildViewById = ViewBindings.findChildViewById(viewV, i);
                    if (viewFindChildViewById != null) {
                        MultiVariantBinding multiVariantBindingBind = MultiVariantBinding.bind(viewFindChildViewById);
                        i = R.id.rv_orders;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewV, i);
                        if (recyclerView != null) {
                            i = R.id.sr_orders;
                            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(viewV, i);
                            if (swipeRefreshLayout != null) {
                                i = R.id.tv_orders_empty;
                                TextView textView = (TextView) ViewBindings.findChildViewById(viewV, i);
                                if (textView != null) {
                                    // The root view is cast to ConstraintLayout, so a layout with
                                    // another root type throws ClassCastException here.
                                    return new ListScreenBinding((ConstraintLayout) viewV, floatingActionButton, multiVariantBindingBind, recyclerView, swipeRefreshLayout, textView);
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(viewV.getResources().getResourceName(i)));
        }
    }
}
