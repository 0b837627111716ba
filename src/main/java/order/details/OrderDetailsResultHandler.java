/*
 * Maps activity-launcher results of the full order-details screen into its view model, reaching
 * the view model through viewModelLazy. Callers pass each result to b. Kind 0 treats it as an
 * ActivityResult and reloads the order location on success. Any other kind treats it as a Boolean
 * and starts a bid-cancel job with it.
 */
package order.details;

import androidx.activity.result.ActivityResult;

import app.payment3.CoroutineFlowUtils;
import app.support.AppUtilsKt;
import ru.selvotec.feature_orders_impl.orders.presentation.details.OrderDetailsFragment;

public final class OrderDetailsResultHandler {
    public final int kind;
    public final OrderDetailsFragment owner;

    public OrderDetailsResultHandler(OrderDetailsFragment fragment, int kind) {
        this.kind = kind;
        this.owner = fragment;
    }

    public final void b(Object result) {
        switch (this.kind) {
            case 0: {
                ActivityResult activityResult = (ActivityResult) result;
                AppUtilsKt.checkNotNullParameter(this.owner, "this$0");
                // Only -1, Activity.RESULT_OK, starts the reload; other result codes return
                // without effect.
                if (activityResult.getResultCode() == -1) {
                    OrderDetailsViewModel viewModel = (OrderDetailsViewModel) this.owner.viewModelLazy.getValue();
                    viewModel.getClass();
                    CoroutineFlowUtils.collectFromSource(viewModel, true, new OrderLocationLoader(viewModel, null));
                    return;
                }
                return;
            }
            default: {
                Boolean bool = (Boolean) result;
                AppUtilsKt.checkNotNullParameter(this.owner, "this$0");
                OrderDetailsViewModel viewModel2 = (OrderDetailsViewModel) this.owner.viewModelLazy.getValue();
                // A null result fails here, before any job is built.
                AppUtilsKt.requireNotNull(bool);
                boolean booleanValue = bool.booleanValue();
                viewModel2.getClass();
                CoroutineFlowUtils.collectFromSource(viewModel2, true, new CancelBidLambda(booleanValue, viewModel2, null));
                return;
            }
        }
    }
}
