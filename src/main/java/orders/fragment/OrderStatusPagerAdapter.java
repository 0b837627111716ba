package orders.fragment;

import androidx.fragment.app.f0_2;

import pager.FragmentPageAdapter;

import ru.selvotec.feature_orders_impl.orders.domain.model.UserOrderStatus;

public final class OrderStatusPagerAdapter extends FragmentPageAdapter {
    public OrderStatusPagerAdapter(f0_2 fragment) {
        super(fragment);
    }

    @Override
    public final int getItemCount() {
        // Gives one page per UserOrderStatus constant, so adding a constant adds a page.
        return UserOrderStatus.values().length;
    }
}
