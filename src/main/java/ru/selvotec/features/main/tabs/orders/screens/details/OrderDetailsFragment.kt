/*
 * The fragment shows one order's details in a bottom sheet laid over a map. onViewCreated wires
 * the buttons, the sheet callback and the toolbar insets, and attaches the view model observers
 * once refreshEvent fires. If the view model holds no order yet, it then loads the order passed in
 * the navigation arguments. bindDeliveryData fills the sheet from loaded details, hides its
 * controls, places a marker for the first address and changes the layout for Completed and
 * PARTLY_DONE statuses. showMarker frames the map so the marker stays visible above the sheet.
 */
package ru.selvotec.features.main.tabs.orders.screens.details

import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.libraries.maps.CameraUpdateFactory
import com.google.android.libraries.maps.model.LatLng
import com.google.android.libraries.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.Side
import kotlinx.coroutines.launch
import ru.selvotec.R
import ru.selvotec.currencySymbol
import ru.selvotec.visible
import ru.selvotec.core.ui.MapLoaderProvider
import ru.selvotec.features.base.presentation.BaseViewModel
import ru.selvotec.features.common.map.createBitmapDescriptorFromDrawable
import ru.selvotec.features.main.presentation.MainViewModel
import ru.selvotec.features.main.tabs.orders.data.model.DeliveryStatus
import ru.selvotec.features.main.tabs.orders.domain.DeliveryAddressItem
import ru.selvotec.features.main.tabs.orders.domain.DeliveryOrderItemDetails
import ru.selvotec.features.main.tabs.orders.screens.details.views.AddressRowView
import ru.selvotec.features.main.tabs.orders.screens.details.views.AddressType
import ru.selvotec.features.main.tabs.orders.screens.details.views.CompleteClickListener
import ru.selvotec.features.main.tabs.orders.screens.details.views.OrderDetailsView
import unnamed.DataObserver
import unnamed.EventObserver
import unnamed.MessageObserver

/**
 * Экран отображения полной информации о заказе
 */
internal class OrderDetailsFragment : BaseFragment(R.layout.fragment_detail_order_map) {

    /**
     * Passed as the first argument to the loading DataObserver and the error MessageObserver in
     * onViewCreated.
     */
    companion object {
        const val defaultFlag = 0
    }

    override val showsBottomNav = true

    /**
     * Scoped to this fragment, so it outlives configuration changes; that is why onViewCreated
     * checks currentOrder before applying the navigation arguments again.
     */
    private val detailsViewModel: OrderDetailsViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()

    override fun getViewModel(): OrderDetailsViewModel = detailsViewModel

    /**
     * Returns the same instance as getViewModel.
     */
    override fun getBaseViewModel(): BaseViewModel = getViewModel()
    /**
     * Supplies orderDetails, which is applied only when the view model has no current order.
     */
    private val navArgs by navArgs<OrderDetailsFragmentArgs>()

    /**
     * Assigned in onViewCreated; bindDeliveryData uses it, so it must not run before the view is
     * created.
     */
    lateinit var mBottomSheetBehaviorDetails: BottomSheetBehavior<NestedScrollView>
    /**
     * These four callbacks are lateinit and are assigned in onViewCreated, so reading any of them
     * earlier throws.
     */
    lateinit var onNoteSelected: (String?) -> Unit
    lateinit var onAddressSelected: (String?) -> Unit
    lateinit var onSecondaryAction: () -> Unit
    lateinit var onSlideOut: () -> Unit
    /**
     * Holds the last marker built by showMarker; bindDeliveryData resets it to null before
     * building a new one.
     */
    var markerOptions: MarkerOptions? = null


    lateinit var retryClickListener: View.OnClickListener
    lateinit var subTaskDoneClickListener: View.OnClickListener


    /**
     * Both views are found through the nullable view, so a call with no view attached does
     * nothing. The content is made INVISIBLE rather than GONE, so it keeps its layout space while
     * the progress bar shows, and it stops taking clicks.
     */
    fun setLoading(needLoading: Boolean) {
        val progressBar = view?.findViewById<ProgressBar>(R.id.detailsScvProgress)
        val content = view?.findViewById<ConstraintLayout>(R.id.detailsScvContent)

        if (needLoading) {
            progressBar?.let { pb -> pb.visible = true }
            content?.let { c ->
                c.visibility = View.INVISIBLE
                c.isClickable = false
            }
        } else {
            progressBar?.let { pb -> pb.visible = false }
            content?.let { c ->
                c.visibility = View.VISIBLE
                c.isClickable = true
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val vm = getViewModel()
        // The coroutine runs in the view model's scope, so it is not cancelled when the fragment
        // pauses.
        vm.viewModelScope.launch {
            vm.resume()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Saved state is restored before any listener or observer is set up.
        restoreState(savedInstanceState)

        // BottomSheetBehavior.from throws if detailsScv has no BottomSheetBehavior in its
        // CoordinatorLayout params.
        mBottomSheetBehaviorDetails = BottomSheetBehavior.from(requireView().findViewById(R.id.detailsScv))

        retryClickListener = RetryClickListener(this@OrderDetailsFragment)
        val vm = getViewModel()
        // callEvent is observed outside the refresh block, so calls work even before the first
        // refresh.
        observeEvent(vm.callEvent, CallEventObserver(this))
        onAddressSelected = ::phoneCall
        onSlideOut = ::close
        onSecondaryAction = ::close
        onNoteSelected = ::showError

        subTaskDoneClickListener = SubTaskDoneClickListener(this@OrderDetailsFragment)
        requireView().findViewById<MaterialButton>(R.id.deliverySmallLeftBtn).setOnClickListener(SmallLeftClickListener(this))
        requireView().findViewById<MaterialButton>(R.id.deliverySmallRightBtn).setOnClickListener(subTaskDoneClickListener)
        requireView().findViewById<MaterialButton>(R.id.btnAdjust).setOnClickListener(AdjustClickListener(this))
        requireView().findViewById<ImageButton>(R.id.hideShowImBn).setOnClickListener(ShowHideClickListener(this))
        requireView().findViewById<ImageButton>(R.id.closeCrossIv).setOnClickListener(CloseClickListener(this))
        // This callback stays only until bindDeliveryData replaces it.
        mBottomSheetBehaviorDetails.setBottomSheetCallback(SheetVisibilityCallback(this))

        // Pads the toolbar by the top system inset so it sits below the status bar.
        requireView().findViewById<View>(R.id.toolbar)!!.let { el ->
            Insetter.builder()
                    .applySystemWindowInsetsToPadding(Side.TOP)
                    .applyToView(el)
        }

        // The data observers below are attached only after refreshEvent fires, not when the view
        // is created.
        observeEvent(vm.refreshEvent) {
            observeEvent(vm.completeEvent, EventObserver(3, this))
            observeData(vm.loading, DataObserver(defaultFlag, this))
            observeData(vm.orderTitle, DataObserver(1, this))
            observeData(vm.orderDetails, OrderDetailsObserver(this))
            observeData(vm.detailsState, DataObserver(2, this))
            observeData(vm.priceText, DataObserver(3, this))
            observeEvent(vm.selectedOption, OptionSelectedObserver(this))
            observeEvent(vm.routeEvent, EventObserver(4, this))
            observeData(vm.detailsState, DataObserver(4, this))
            observeEvent(vm.errorMessage, MessageObserver(defaultFlag, this))
            observeData(vm.comment, MessageObserver(1, this))
            observeEvent(vm.timeSlot, TimeSlotObserver(this))
            observeEvent(vm.rejectEvent, EventObserver(0, this))
            observeEvent(vm.finishEvent, EventObserver(1, this))
            observeEvent(vm.navigation, NavigationObserver(this))

            findNavController().apply {
                // A true value stored under OFFER_FLOW_RESULT_FLAG by the destination we returned
                // from requests a retry of the order; it is removed once read.
                val result = currentBackStackEntry?.savedStateHandle?.remove<Boolean>("OFFER_FLOW_RESULT_FLAG")

                if (result == true) {
                    vm.sendEvent(vm.retryEvent)
                }
            }
            observeEvent(vm.retryEvent, EventObserver(2, this))

        }
        val args = navArgs
        // The order from the arguments is applied only while no order is loaded yet
        if (vm.currentOrder.value == null) {
            vm.showOrder(args.orderDetails)
            vm.currentOrderId = args.orderDetails.id
            vm.setData(vm.detailsState, true)
        }

        // A cancel event opens the company terms screen with no arguments.
        observeEvent(getViewModel().cancelEvent) {
            navController.navigate(
                    R.id.action_orderDetailsFragment_to_termsCompanyFragment,
                    null
            )
        }
    }

    /**
     * A collapsed or hidden sheet turns the arrow by 180 degrees. Expanded, dragging, settling and
     * other states reset it to 0.
     */
    fun updateToggleArrow(newState: Int) {
        view?.findViewById<ImageButton>(R.id.hideShowImBn)?.let { btn ->
            when (newState) {
                BottomSheetBehavior.STATE_COLLAPSED,
                BottomSheetBehavior.STATE_HIDDEN -> {
                    btn.rotation = 180f
                }
                else -> {
                    btn.rotation = 0f
                }
            }
        }
    }

    /**
     * Only street and house fill the delivery_address string, in that order. Other address fields
     * are not shown.
     */
    fun formatAddress(rawAddress: DeliveryAddressItem.Address, context: Context): String =
            context.getString(R.string.delivery_address, rawAddress.street, rawAddress.house)

    internal fun bindDeliveryData(deliveryData: DeliveryOrderItemDetails, status: DeliveryStatus, btnClickListener: () -> Unit) {
        // Hides the progress bar and shows the content before the sheet is filled.
        setLoading(false)

        requireView().findViewById<View>(R.id.detailsDelimiter).visibility = View.INVISIBLE

        // Replaces the callback set in onViewCreated. Once details are bound, a collapsed or
        // hidden sheet calls btnClickListener instead of updating the arrow.
        mBottomSheetBehaviorDetails.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (BottomSheetBehavior.STATE_COLLAPSED == newState || BottomSheetBehavior.STATE_HIDDEN == newState) {
                    btnClickListener()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        })

        // The sheet is fixed open and cannot be dragged, so only code can move it into the states
        // that trigger the callback above.
        mBottomSheetBehaviorDetails.isDraggable = false
        mBottomSheetBehaviorDetails.state = BottomSheetBehavior.STATE_EXPANDED
        // One row per address, in list order, with null as the third bind argument.
        val addressesRows = deliveryData.addresses.map {
            AddressRowView(requireContext()).apply {
                val addr = formatAddress(it.address, requireContext())
                bind(it.type, addr, null)
            }
        }

        requireView().findViewById<View>(R.id.detailsScv).visible = true
        requireView().findViewById<View>(R.id.mapView).visible = true

        // The inner find picks the first RECIPIENT address. The outer find returns the first
        // element equal to it, in effect that same address. For [SENDER, RECIPIENT A, RECIPIENT B]
        // it picks A. With no recipient it is null and no comment is passed.
        val clientNote = deliveryData.addresses.find { it == deliveryData.addresses.find { address: DeliveryAddressItem -> address.type == AddressType.RECIPIENT.key } }
        val clientNoteComment = clientNote?.comment
        requireView().findViewById<OrderDetailsView>(R.id.addressesView)
                .setDetails(addressesRows, deliveryData.pickupDate, clientNoteComment) {
                    getViewModel().onCommentClick(clientNoteComment)
                }

        // Only the first address gets a marker. An empty address list leaves the map and
        // markerOptions unchanged.
        val firstAddress = deliveryData.addresses.firstOrNull()

        firstAddress?.let {
            markerOptions = null

            val marker = LatLng(
                    it.address.coordinates.lat,
                    it.address.coordinates.lon
            )

            showMarker(
                    markerPosition = marker,
                    type = it.type
            )
        }

        // The toggle, close and big buttons, both small buttons and the header are all hidden
        // whatever the status.
        requireView().findViewById<ImageButton>(R.id.hideShowImBn).apply {
            visibility = View.GONE
            isClickable = false
        }
        requireView().findViewById<ImageButton>(R.id.closeCrossIv).apply {
            visibility = View.GONE
            isClickable = false
        }
        requireView().findViewById<MaterialButton>(R.id.deliveryBigBtn).apply {
            visibility = View.GONE
            isClickable = false
        }
        requireView().findViewById<View>(R.id.deliverySmallLeftBtn).visible = false
        requireView().findViewById<View>(R.id.deliverySmallRightBtn).visible = false
        requireView().findViewById<TextView>(R.id.detailsHeader).visibility = View.GONE

        // Completed replaces the address rows with a success block. PARTLY_DONE leaves the layout
        // to the details view. Any other status keeps the address list.
        when (status) {
            DeliveryStatus.Completed -> {
                val cost = deliveryData.cost

                // The cost is shown through plain toString, with no number formatting.
                val costString = cost.toString()

                val view = requireView().findViewById<OrderDetailsView>(R.id.addressesView)
                // This removes the address rows that setDetails added above.
                view.findViewById<LinearLayout>(R.id.detailsContainer).removeAllViews()
                view.findViewById<LinearLayout>(R.id.successResultCont).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.orderSuccessMoneySumTv).text = view.context.getString(R.string.delivery_success_money,
                        costString, currencySymbol()
                )
                // The complete button runs the same btnClickListener as the sheet callback.
                view.findViewById<MaterialButton>(R.id.completeBtn).setOnClickListener(CompleteClickListener(btnClickListener))
            }
            DeliveryStatus.PARTLY_DONE -> {
                val view = requireView().findViewById<OrderDetailsView>(R.id.addressesView)
                view.setTaskPartlyDoneState(btnClickListener)
            }
            else -> {
            }
        }
    }

    /**
     * Sender, recipient and order types each have their own icon. Any other type falls back to
     * ic_error_profile.
     */
    fun showMarker(markerPosition: LatLng, type: String) {
        val markerDrawable = when (type) {
            AddressType.SENDER.key -> R.drawable.ic_map_sender
            AddressType.RECIPIENT.key -> R.drawable.ic_map_recipient
            AddressType.ORDER.key -> R.drawable.ic_map_order_pin
            else -> R.drawable.ic_error_profile
        }
        markerOptions = MarkerOptions()
                .position(markerPosition)
                .icon(requireContext().createBitmapDescriptorFromDrawable(markerDrawable))

        // With no map available, only markerOptions is stored and the camera does not move.
        googleMap?.let { map ->
            map.clear()
            map.addMarker(markerOptions)
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(markerPosition, 15f))
        }

        // The marker's screen point is moved down by half the sheet height and turned back into a
        // map position, which becomes the new centre. Example: a marker at screen (540, 900) under
        // an 800 px sheet targets (540, 1300), so the marker ends up 400 px above the screen
        // centre, clear of the sheet. If the sheet is not laid out, its height counts as 0 and the
        // camera does not shift.
        googleMap?.let { map ->
            val centerMarkerPosition: LatLng? = map.projection?.let { proj ->
                val initPoint = proj.toScreenLocation(markerPosition)
                val detailsTop = initPoint.x to initPoint.y
                proj.fromScreenLocation(Point(detailsTop.first, detailsTop.second + (view?.findViewById<NestedScrollView>(R.id.detailsScv)?.height ?: 0) / 2))
            }

            // The camera pans to that shifted centre over 600 ms.
            map.animateCamera(CameraUpdateFactory.newLatLng(centerMarkerPosition), 600, null)
        }
    }

    override fun onPause() {
        super.onPause()
        // When the fragment pauses, the map loader is dismissed for the host activity.
        activity?.let {
            MapLoaderProvider.MapLoader.dismiss(it)
        }
    }
}
