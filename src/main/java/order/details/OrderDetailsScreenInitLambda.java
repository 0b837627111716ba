/*
 * Zero-argument callback for the full order-details fragment, with its index picking the job.
 * Index 0 requests camera permission. Index 1 builds the view model, reads the required "order"
 * argument and starts tracking with false. Any other index wraps an index-1 copy in a
 * LazyProvider, so the work is deferred until first use.
 */
package order.details;

import app.company.model.LazyProvider;
import app.function.NullaryFunction;
import app.navigation2.NavigationUtils;
import ru.selvotec.feature_orders_api.domain.model.OrderModel;
import ru.selvotec.feature_orders_impl.orders.presentation.details.OrderDetailsFragment;

public final class OrderDetailsScreenInitLambda extends kotlin.jvm.internal.Lambda implements NullaryFunction {
    public final int index;
    public final OrderDetailsFragment fragment;

    public OrderDetailsScreenInitLambda(OrderDetailsFragment orderDetailsFragment, int i) {
        super(0);
        this.index = i;
        this.fragment = orderDetailsFragment;
    }

    @Override
    public final Object invoke() {
        final LazyProvider lazyProvider;
        switch (this.index) {
            case 0:
                this.fragment.permissionLauncher.launch("android.permission.CAMERA");
                return kotlin.Unit.INSTANCE;
            case 1: {
                OrderDetailsViewModel viewModel = (OrderDetailsViewModel) new androidx.appcompat.app.e_2(this.fragment, this.fragment.getDefaultViewModelProviderFactory())
                        .n(OrderDetailsViewModel.class);
                // Without an "order" argument, setup stops with IllegalArgumentException.
                OrderModel orderModel = (OrderModel) NavigationUtils.getParcelableCompat(this.fragment.T(), "order", OrderModel.class);
                if (orderModel == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                // Passes false here, where the embedded fragment's init lambda passes true.
                viewModel.startOrderTracking(orderModel, false);
                return viewModel;
            }
            default:
                lazyProvider = new LazyProvider(new OrderDetailsScreenInitLambda(this.fragment, 1));
                return lazyProvider;
        }
    }
}
