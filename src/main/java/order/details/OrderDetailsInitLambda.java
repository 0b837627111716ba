/*
 * Zero-argument callback used by the embedded order-details fragment, with its index picking the
 * job. Index 0 asks for camera permission. Index 1 builds the view model, reads the required
 * "order" argument and starts tracking it. Any other index returns a LazyProvider around an
 * index-1 copy, so creation runs later.
 */
package order.details;

import app.company.model.LazyProvider;
import app.function.NullaryFunction;
import app.navigation2.NavigationUtils;
import ru.selvotec.feature_orders_api.domain.model.OrderModel;

public final class OrderDetailsInitLambda extends kotlin.jvm.internal.Lambda implements NullaryFunction {
    public final int index;
    public final OrderDetailsEmbeddedFragment fragment;

    public OrderDetailsInitLambda(OrderDetailsEmbeddedFragment orderDetailsEmbeddedFragment, int i) {
        super(0);
        this.index = i;
        this.fragment = orderDetailsEmbeddedFragment;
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
                // A missing "order" argument ends setup with IllegalArgumentException, and no
                // tracking starts.
                OrderModel orderModel = (OrderModel) NavigationUtils.getParcelableCompat(this.fragment.T(), "order", OrderModel.class);
                if (orderModel == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                // Tracking starts before the view model is returned, so callers get one that is
                // already working on the order.
                viewModel.startOrderTracking(orderModel, true);
                return viewModel;
            }
            default:
                lazyProvider = new LazyProvider(new OrderDetailsInitLambda(this.fragment, 1));
                return lazyProvider;
        }
    }
}
