/*
 * One lambda class serving several roles, chosen by index. Index 0 is a reducer returning a fresh,
 * empty OrderDetailsState. Indices 1 and 2 are order predicates for the finding and confirmation
 * phases. Index 3 and higher build view bindings for a fragment. The three static instances cover
 * indices 0 to 2, and invoke dispatches on index to matches or bind.
 */
package order.details;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.context.SimpleContext;
import app.function.UnaryFunction;
import app.support.AppUtilsKt;
import ru.selvotec.R;
import ru.selvotec.feature_orders_api.domain.model.OrderModel;
import ui.binding3.ContentBinding;
import ui.binding3.CoordinatorBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderDetailsLambda extends kotlin.jvm.internal.Lambda implements UnaryFunction {
    /**
     * Used as a filter in restartLocationJob; it is shared and stateless.
     */
    public static final OrderDetailsLambda IS_CONFIRMATION = new OrderDetailsLambda(2);
    public static final OrderDetailsLambda IS_FINDING = new OrderDetailsLambda(1);
    public static final OrderDetailsLambda REDUCE_STATE = new OrderDetailsLambda(0);
    public final int index;

    public OrderDetailsLambda(int i) {
        super(1);
        this.index = i;
    }

    /**
     * Reads the bid status value defensively: a missing bid or status leaves value null, which
     * matches neither string. Index 1 needs the order in FINDING with bid status "bid"; every
     * other index tests only for "confirmation". For example, an order in FINDING with bid status
     * "confirmation" is false for index 1 and true for index 2.
     */
    public final Boolean matches(OrderModel orderModel) {
        String value = null;
        OrderModel.BidModel bid;
        switch (this.index) {
            case 1: {
                AppUtilsKt.checkNotNullParameter(orderModel, "it");
                OrderModel.Status finding = OrderModel.Status.FINDING;
                boolean z;
                if (orderModel.status == finding) {
                    bid = orderModel.bid;
                    if (bid != null) {
                        OrderModel.BidModel.Status status3 = bid.status;
                        if (status3 != null) {
                            value = status3.value;
                        }
                    }
                    z = AppUtilsKt.equalsNullable(value, "bid");
                } else {
                    z = false;
                }
                return z;
            }
            default: {
                AppUtilsKt.checkNotNullParameter(orderModel, "it");
                bid = orderModel.bid;
                if (bid != null) {
                    OrderModel.BidModel.Status status4 = bid.status;
                    if (status4 != null) {
                        value = status4.value;
                    }
                }
                return AppUtilsKt.equalsNullable(value, "confirmation");
            }
        }
    }

    /**
     * Index 3 expects the fragment root to be a CoordinatorLayout containing
     * layout_order_details_embedded, and wraps both. Any other index binds ContentBinding directly
     * to the root.
     */
    public final k3.a_2 bind(androidx.fragment.app.f0_2 fragment) {
        switch (this.index) {
            case 3: {
                AppUtilsKt.checkNotNullParameter(fragment, "fragment");
                View rootView = fragment.V();
                View findViewById = ViewBindings.findChildViewById(rootView, R.id.layout_order_details_embedded);
                if (findViewById != null) {
                    ContentBinding binding = ContentBinding.bind(findViewById);
                    return new CoordinatorBinding((CoordinatorLayout) rootView, binding);
                }
                // Reports the missing child by resource name, so the message names the layout id
                // rather than a number.
                String resourceName = rootView.getResources().getResourceName(R.id.layout_order_details_embedded);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            default:
                AppUtilsKt.checkNotNullParameter(fragment, "fragment");
                View rootView2 = fragment.V();
                return ContentBinding.bind(rootView2);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0: {
                SimpleContext context = (SimpleContext) obj;
                // The getClass() call on the old state only forces a null check; the result
                // ignores that state and resets every field to null or false.
                AppUtilsKt.checkNotNullParameter(context, "$this$reduce");
                ((OrderDetailsState) context.state).getClass();
                return new OrderDetailsState(null, false, null);
            }
            case 1:
                return matches((OrderModel) obj);
            case 2:
                return matches((OrderModel) obj);
            // Indices 3 and beyond fall to bind, which separates 3 from the rest.
            case 3:
                return bind((androidx.fragment.app.f0_2) obj);
            default:
                return bind((androidx.fragment.app.f0_2) obj);
        }
    }
}
