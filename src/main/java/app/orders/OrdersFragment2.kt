package app.orders

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.DelegatingAdapter
import app.binding.bindingLifecycle
import app.diff.ZeroItems
import app.home.tax.SideEffectHandler
import app.hilt2.HiltFragmentBase
import app.navigation2.OrderNavigationRouter
import app.orders.items.orderAdapterDelegate
import app.tickets.FragmentPaginationListener
import app.tickets.ListItemDecoration
import adapter.diff.ModelNode
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.viewmodel.observe
import ru.selvotec.R
import ru.selvotec.feature_orders_impl.databinding.FragmentUserOrdersPageBinding

class OrdersFragment2 : HiltFragmentBase(R.layout.fragment_user_orders_page, 4) {

    override val viewModel: OrdersViewModel by viewModels { defaultViewModelProviderFactory }
    private val binding: FragmentUserOrdersPageBinding by bindingLifecycle(FragmentUserOrdersPageBinding::bind)
    lateinit var router: OrderNavigationRouter
    lateinit var adapterDelegates: ModelNode
    /**
     * router is only read inside the click lambda, so it must be set before any item is clicked.
     */
    private val adapter: DelegatingAdapter = DelegatingAdapter(ZeroItems,
        orderAdapterDelegate(onClick = {
            router.orderFragment(it.id, it.orderNumber)
        })
    )

    companion object

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Listens on the parent fragment under this fragment's toString() key, so results must be
        // sent with exactly that key.
        requireParentFragment().setFragmentResultListener(toString()) { _, result ->
            router.handleResult(result)
        }
    }

    override fun onPause() {
        // Cleared before pausing; FinishLoadingContinuation sets it back to true on the next
        // resume.
        viewModel.hasPendingOrder = false
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Every resume re-posts the stored selection and loads the next page if the view model is
        // ready.
        viewModel.intent(registerIdling = true, transformer = FinishLoadingContinuation(viewModel)::invoke)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.swipeRefreshLayout.setOnRefreshListener(viewModel::handleRefresh)

        val listView = binding.recyclerView
        val layoutManager = LinearLayoutManager(requireContext())
        listView.layoutManager = layoutManager
        listView.adapter = adapter

        listView.addOnScrollListener(FragmentPaginationListener(layoutManager, this))

        listView.addItemDecoration(ListItemDecoration(this, 2))

        // Effects must be registered before build(); the built handler is kept in
        // adapterDelegates.
        val handlerBuilder = SideEffectHandler(6)
        handlerBuilder.register(ScrollToTopEffect) { binding.recyclerView.scrollToPosition(0) }
        handlerBuilder.register(HideRefreshEffect) { binding.swipeRefreshLayout.isRefreshing = false }
        adapterDelegates = handlerBuilder.build()

        // Each new state replaces the adapter's items, and each side effect is shown as an error
        // message.
        viewModel.observe(
            viewLifecycleOwner,
            state = { adapter.items = it.orders },
            sideEffect = { router.showAppInfoMessageError(it) }
        )
    }

    override fun isBottomNavVisible(): Boolean = false
}
