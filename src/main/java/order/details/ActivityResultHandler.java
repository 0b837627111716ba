/*
 * Routes results from two activity-result launchers of the embedded order-details fragment into
 * its view model. The kind set at construction picks the branch. Kind 0 takes an ActivityResult
 * and, on success, starts a location reload. Any other kind takes a Boolean and starts a
 * bid-cancel job with it. Both branches hand a new suspend lambda to
 * CoroutineFlowUtils.collectFromSource on the view model.
 */
package order.details;

import androidx.activity.result.ActivityResult;

import app.payment3.CoroutineFlowUtils;
import app.support.AppUtilsKt;

public final class ActivityResultHandler implements androidx.activity.result.ActivityResultCallback<Object> {
    /**
     * Selects the branch in b: 0 expects an ActivityResult, and every other value expects a
     * Boolean.
     */
    public final int kind;
    public final OrderDetailsEmbeddedFragment owner;

    public ActivityResultHandler(OrderDetailsEmbeddedFragment fragment, int kind) {
        this.kind = kind;
        this.owner = fragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        b(obj);
    }

    public final void b(Object obj) {
        switch (this.kind) {
            case 0: {
                ActivityResult activityResult = (ActivityResult) obj;
                Object orderDetailsEmbeddedFragment = OrderDetailsEmbeddedFragment.Companion;
                AppUtilsKt.checkNotNullParameter(this.owner, "this$0");
                // -1 is Activity.RESULT_OK, so a cancelled or failed activity leaves the view
                // model untouched.
                if (activityResult.getResultCode() == -1) {
                    OrderDetailsViewModel viewModel = this.owner.getViewModel();
                    viewModel.getClass();
                    CoroutineFlowUtils.collectFromSource(viewModel, true, new OrderLocationLoader(viewModel, null));
                    return;
                }
                return;
            }
            default: {
                Boolean bool = (Boolean) obj;
                Object orderDetailsEmbeddedFragment2 = OrderDetailsEmbeddedFragment.Companion;
                AppUtilsKt.checkNotNullParameter(this.owner, "this$0");
                OrderDetailsViewModel viewModel2 = this.owner.getViewModel();
                // A null Boolean fails here, before the cancel job is built.
                AppUtilsKt.requireNotNull(bool);
                boolean booleanValue = bool.booleanValue();
                viewModel2.getClass();
                CoroutineFlowUtils.collectFromSource(viewModel2, true, new CancelBidLambda(booleanValue, viewModel2, null));
                return;
            }
        }
    }
}
