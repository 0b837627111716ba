/*
 * Shows orders on a map, with buttons that open the order list, the user's own orders and map
 * adjustment, plus a client block and a back arrow. After initMap, every map-related LiveData is
 * subscribed only inside the mapReady callback. Inside that callback, a one-shot flag saved on the
 * back stack entry can also launch the offer flow. Outside it, the fragment seeds the view model's
 * delivery addresses and button visibility from args.isRootScreen and starts loadOrdersMap. It
 * also navigates to company selection when the view model emits openChooseCompany.
 */
package ru.selvotec.features.main.tabs.orders.screens.map.orders

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.launch
import app.core.colorCompat
import app.core.features.main.tabs.orders.screens.map.orders.AdjustClickListener
import app.core.features.main.tabs.orders.screens.map.orders.BackClickListener
import app.core.features.main.tabs.orders.screens.map.orders.ClientBlockClickListener
import app.core.features.main.tabs.orders.screens.map.orders.MapBaseFragment
import app.core.features.main.tabs.orders.screens.map.orders.MyOrdersClickListener
import app.core.features.main.tabs.orders.screens.map.orders.OrderListClickListener
import app.core.features.main.tabs.orders.screens.map.orders.OrdersMapArgs
import app.core.features.main.tabs.orders.screens.map.orders.OrdersObserver
import app.core.features.main.tabs.orders.screens.map.orders.SelectedOrderObserver
import app.core.features.map.presentation.MapViewModel
import app.core.setVisible
import app.core.ui.views.loading.LoadingDialog
import MapEventObserver
import TextObserver
import ViewStateObserver
import ru.selvotec.R
import ru.selvotec.features.main.presentation.MainViewModel

/**
 * The view model is scoped to this fragment, while mainViewModel is scoped to the activity and so
 * is the same instance other fragments of that activity get.
 */
class OrdersMapFragment : MapBaseFragment(R.layout.fragment_map_orders) {
    override val viewModel: OrdersMapViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Navigation arguments; isRootScreen decides whether the back arrow shows and which address
     * values are seeded below.
     */
    val args: OrdersMapArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The back arrow is visible only when args.isRootScreen is false.
        setRootScreen(args.isRootScreen)
        view.findViewById<ImageView>(R.id.ivBack).apply {
            setVisible(!args.isRootScreen)
            setOnClickListener(BackClickListener(this@OrdersMapFragment))
        }
        view.findViewById<MaterialButton>(R.id.btnOrderList)
            .setOnClickListener(OrderListClickListener(this))

        view.findViewById<MaterialButton>(R.id.btnMyOrders)
            .setOnClickListener(MyOrdersClickListener(this))
        view.findViewById<MaterialToolbar>(R.id.toolbar).navigationIcon?.setTint(
            requireContext().colorCompat(R.color.navIconColor)
        )
        view.findViewById<MaterialButton>(R.id.btnAdjust).setOnClickListener(AdjustClickListener(this))

        initMap(savedInstanceState)

        // Markers, track info, addresses and button states are observed only after mapReady fires,
        // so their observers never run against a map that has not signalled readiness.
        observeEvent(viewModel.mapReady) {
            observeEvent(viewModel.personalMarker, MapEventObserver(1, this))
            observeEvent(viewModel.trackInfo, MapEventObserver(2, this))
            observe(viewModel.orderMarkers, OrdersObserver(this))
            observe(viewModel.adjust, ViewStateObserver(1, this))
            observe(viewModel.clientInfo, ViewStateObserver(2, this))
            observe(viewModel.address, ViewStateObserver(3, this))
            observeEvent(viewModel.selectedOrder, SelectedOrderObserver(this))
            observe(viewModel.createOrderButtonVisible, ViewStateObserver(4, this))
            observe(viewModel.deliveryFrom, TextObserver(1, this))
            observe(viewModel.deliveryTo, TextObserver(0, this))
            observe(viewModel.myOrdersButtonVisible, ViewStateObserver(0, this))

            findNavController().run {
                // remove reads and clears the flag in one step, so the offer flow is triggered
                // once per stored value; a stored false or a missing key does nothing.
                currentBackStackEntry?.savedStateHandle?.remove<Boolean>("OFFER_FLOW_RESULT_FLAG")?.let {
                    if (it) {
                        viewModel.triggerEvent(viewModel.launchOfferFlow)
                    }
                }
            }

            // The offer-flow observer is attached after the saved-state check above, which may
            // already have triggered this event.
            observeEvent(viewModel.launchOfferFlow, MapEventObserver(0, this))
        }

        // State seeding is skipped when the fragment is no longer attached to its activity.
        if (isAdded) {
            args.isRootScreen.let { isRootScreen ->
                viewModel.apply {
                    // On a root screen with non-empty addresses, deliveryFrom gets fromAddress,
                    // deliveryTo gets toAddress and the my-orders button is shown; on a non-root
                    // screen, deliveryFrom is left as is, deliveryTo becomes "" and the button is
                    // hidden.
                    if (!addresses.isEmpty() && isRootScreen) {
                        setState(deliveryFrom, addresses.fromAddress())
                    }
                    setState(deliveryTo, if (isRootScreen) addresses.toAddress() else "")
                    setState(myOrdersButtonVisible, !addresses.isEmpty() && isRootScreen)
                    postState(adjust, true)
                    // Launched in viewModelScope, so loading is tied to the ViewModel's lifetime
                    // rather than to this view and is cancelled only when the ViewModel is
                    // cleared.
                    viewModelScope.launch { loadOrdersMap() }
                    // The create-order button shows unless the stored preference disables order
                    // creation.
                    setState(createOrderButtonVisible, !accountRepository.localSource.prefs.isCreateOrderDisabled())
                }
            }
        }

        view.findViewById<LinearLayout>(R.id.llClientBlock)
            .setOnClickListener(ClientBlockClickListener(this))

        observeEvent(viewModel.openChooseCompany) {
            navController.navigate(R.id.action_ordersMapFragment_to_chooseCompanyFragmentHome, null, null, null)
        }

        q1.a.a.b("onViewCreated")
    }

    /**
     * The bottom navigation stays visible on this screen.
     */
    override val showBottomNav = true

    override fun mapViewModel(): MapViewModel = viewModel

    /**
     * Any loading dialog on the host activity is closed when this screen pauses; also skips the
     * call when the fragment has no activity.
     */
    override fun onPause() {
        super.onPause()
        activity?.also { LoadingDialog.dismiss(it) }
    }
}
