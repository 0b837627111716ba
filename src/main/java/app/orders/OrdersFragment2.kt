package app.orders

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.company.model.DiffCallback
import app.di2.AppComponent
import app.home.tax.SideEffectHandler
import app.hilt2.HiltFragmentBase
import com.google.android.play.core.appupdate.b_2
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import di.OrdersFragment2Factory
import ru.selvotec.R
import ru.selvotec.core.presentation.model.LoadingState
import ru.selvotec.feature_orders_impl.orders.domain.model.UserOrderStatus
import ru.selvotec.feature_orders_impl.orders.presentation.list.main.OrdersAdapterDelegates
import kotlin.reflect.KProperty

/** A page of the user's orders: the orders of the status that its arguments name. */
class OrdersFragment2 : HiltFragmentBase(R.layout.fragment_user_orders_page, 4) {

    /** Set by HiltFragmentBase's inject(): the screen's component factory (SwitchingProvider case 28). */
    lateinit var router: OrdersFragment2Factory

    /** The page's view model, of the status under USER_ORDER_STATUS_ARG_KEY, on the orders gateway. */
    @get:JvmName("viewModelLazy")
    private val viewModel: OrdersViewModel by viewModels {
        val status = requireNotNull(requireArguments().getParcelable<UserOrderStatus>("USER_ORDER_STATUS_ARG_KEY"))
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                OrdersViewModel(status, AppComponent.provideOrdersRepository(router.component.appComponent)) as T
        }
    }
    override fun getViewModel(): OrdersViewModel = viewModel

    /** An order update that was still pending when the page paused. */
    private var reloadOnResume = false

    /**
     * The chosen order opens its details through the view model.
     */
    private val adapter: AsyncListDifferDelegationAdapter<Any> = AsyncListDifferDelegationAdapter(DiffCallback.INSTANCE,
        OrdersAdapterDelegates.userOrder(onClick = { viewModel.selectOrder(it) })
    )

    companion object {
        /** The delegated properties (the view model), read by the effect handler. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The order details screen answers under this fragment's toString() key (the effect
        // handler opens it with that request key): a changed order is shown again.
        requireParentFragment().parentFragmentManager.setFragmentResultListener(toString(), this) { _, _ ->
            viewModel.handleRefresh()
        }
    }

    override fun onPause() {
        // Cleared before pausing; an order update still pending then is loaded on the next resume.
        reloadOnResume = reloadOnResume || viewModel.hasPendingOrder
        viewModel.hasPendingOrder = false
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (reloadOnResume) {
            reloadOnResume = false
            viewModel.handleRefresh()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val swipeRefreshLayout = view.findViewById<SwipeRefreshLayout>(R.id.srl_user_orders_page)!!
        swipeRefreshLayout.setOnRefreshListener(viewModel::handleRefresh)

        val listView = view.findViewById<RecyclerView>(R.id.rv_user_orders_page)!!
        val layoutManager = LinearLayoutManager(requireContext())
        listView.layoutManager = layoutManager
        listView.adapter = adapter

        // The next page is asked for when the last row comes into view.
        listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0 && layoutManager.findLastVisibleItemPosition() >= adapter.itemCount - 1) viewModel.loadMore()
            }
        })

        val empty = view.findViewById<TextView>(R.id.tv_user_orders_page_empty)!!
        val progress = view.findViewById<View>(R.id.layout_user_orders_page_progress)!!
        // Each new state replaces the adapter's items; each side effect goes to the effect handler.
        b_2.n(
            viewModel,
            viewLifecycleOwner,
            { state: Any ->
                val page = state as UserOrdersPageState
                adapter.items = page.items.orEmpty()
                swipeRefreshLayout.isRefreshing = page.loadingState == LoadingState.REFRESHING
                progress.isVisible = page.loadingState == LoadingState.LOADING
                empty.isVisible = page.items?.isEmpty() == true
            },
            { effect: Any -> SideEffectHandler(18, this).invoke(effect, null) },
            2,
        )
    }

    override fun isBottomNavVisible(): Boolean = false
}
