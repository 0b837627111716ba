/*
 * Supplies one orders page per UserOrderStatus value, in enum declaration order.
 */
package orders.fragment;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.f0_2;

import app.orders.OrdersFragment2;
import kotlin.Pair;

import pager.FragmentPageAdapter;

import ru.selvotec.feature_orders_impl.orders.domain.model.UserOrderStatus;

public final class OrderStatusPagerAdapter extends FragmentPageAdapter {
    public OrderStatusPagerAdapter(f0_2 fragment) {
        super(fragment);
    }

    @Override
    public final int getItemCount() {
        // The count follows the enum, so adding a status adds a page without changing this
        // adapter.
        return UserOrderStatus.values().length;
    }

    @Override
    public final Fragment createFragment(int position) {
        // The page of the orders of the tab's status, which the page reads from its arguments.
        OrdersFragment2 page = new OrdersFragment2();
        // position indexes values() directly, so it must stay below getItemCount.
        page.setArguments(BundleKt.bundleOf(new Pair<>("USER_ORDER_STATUS_ARG_KEY", UserOrderStatus.values()[position])));
        return page;
    }
}
