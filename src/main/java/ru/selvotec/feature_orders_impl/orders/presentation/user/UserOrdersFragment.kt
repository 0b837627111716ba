package ru.selvotec.feature_orders_impl.orders.presentation.user

import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.rating.NavigationClickListener
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import orders.fragment.HiltFragmentBase
import orders.fragment.OrderStatusPagerAdapter
import ru.selvotec.R
import ru.selvotec.feature_orders_impl.orders.domain.model.UserOrderStatus
import kotlin.reflect.KProperty

/**
 * The user's own orders: a tab for each order status (in work, completed, cancelled) over a page of
 * the orders of that status (OrdersFragment2); the toolbar's back goes up.
 */
class UserOrdersFragment : HiltFragmentBase() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<MaterialToolbar>(R.id.tb_user_orders)!!.setNavigationOnClickListener(NavigationClickListener(5, this))
        val pager = view.findViewById<ViewPager2>(R.id.vp_user_orders)!!
        pager.adapter = OrderStatusPagerAdapter(this)
        TabLayoutMediator(view.findViewById<TabLayout>(R.id.tl_user_orders)!!, pager) { tab, position ->
            tab.setText(UserOrderStatus.values()[position].title)
        }.attach()
    }

    companion object {
        /** The delegated properties, read by the toolbar's back listener. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf()
    }
}
