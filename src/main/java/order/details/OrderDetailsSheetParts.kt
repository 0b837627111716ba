package order.details

import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.support.AppUtilsKt
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import formatting.formatAmount
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.launch
import permissions.PermissionStatus
import app.payment3.CoroutineFlowUtils
import ru.selvotec.R
import ru.selvotec.core_utils.StringResourceKt
import ui.dialogs.AlertDialogKt
import ui.dialogs.LocationPermissionDialogKt
import views.ViewExtensions

/*
 * The order details sheet's parts that OrderDetailsSheet names: the keys of its state that its
 * model node watches, the renderers of their changes, and the observers of the view model's state
 * and events.
 */

/** The order shown (its card). */
object HeaderDiffKey : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = (state as OrderDetailsState).orderInfo
}

/** Whether an action runs (the progress over the card). */
object BodyDiffKey : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = (state as OrderDetailsState).isLoading
}

/** The buttons and the status text. */
object FooterDiffKey : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = (state as OrderDetailsState).footerState
}

/** Kind 1 renders the card and the progress, kind 2 the footer. */
class SheetDiffHandler(private val sheet: OrderDetailsSheet, private val kind: Int) : (OrderDetailsState) -> Unit {

    override fun invoke(state: OrderDetailsState) {
        if (kind == 1) renderContent(state) else renderFooter(state)
    }

    private fun renderContent(state: OrderDetailsState) {
        val content = sheet.contentBinding
        val info = state.orderInfo
        val model = info?.order
        // No order hides the card; its fields keep what they had.
        ViewExtensions.setVisible(content.root, model != null)
        content.flOrderDetailsProgress?.let { ViewExtensions.setVisible(it, state.isLoading) }
        if (model == null) return
        val context = sheet.fragment.requireContext()
        // A badge from an earlier state hides when the new one has none.
        ViewExtensions.setVisible(content.tvOrderDetailsBadge, info.badge != null)
        info.badge?.let { AppUtilsKt.bindBadge(content.tvOrderDetailsBadge, it) }
        content.tvOrderDetailsTitle.text = model.profession
        content.tvOrderDetailsPayment.text = formatAmount(model.cost.value, true)
        content.tvOrderDetailsDate.text = "${dateFormat.format(model.startDateTime)} – ${dateFormat.format(model.endDateTime)}"
        val address = model.address
        content.tvOrderDetailsAddress.text =
            listOf(address.city, address.street, address.house).filter { it.isNotEmpty() }.joinToString(", ")
        // The comment is set even when blank, then hidden, so stale text never shows.
        content.tvOrderDetailsAddressComment.text = address.comment
        ViewExtensions.setVisible(content.tvOrderDetailsAddressComment, address.comment.isNotBlank())
        content.tvOrderDetailsDescription.text = model.requirements
        ViewExtensions.setVisible(content.tvOrderDetailsDescription, model.requirements.isNotBlank())
    }

    private fun renderFooter(state: OrderDetailsState) {
        val footer = sheet.footerBinding
        val footerState = state.footerState
        // A null footer, or a hidden sheet, only hides it; its buttons keep what they had.
        ViewExtensions.setVisible(footer.b(), footerState != null && sheet.bottomSheet.state != BottomSheetBehavior.STATE_HIDDEN)
        if (footerState == null) return
        val context = sheet.fragment.requireContext()
        // Enabled and shown are set apart: a button can be hidden yet enabled, or shown disabled.
        listOf(footer.secondView as MaterialButton to footerState.positiveButtonState,
            footer.firstView as MaterialButton to footerState.negativeButtonState).forEach { (button, buttonState) ->
            button.isEnabled = buttonState.isEnabled
            ViewExtensions.setVisible(button, buttonState.isPresent)
            button.text = StringResourceKt.resolve(context, buttonState.text)
        }
        val description = StringResourceKt.resolve(context, footerState.statusDescription)
        val descriptionView = footer.thirdView as TextView
        descriptionView.text = description
        // Only an empty text hides the description.
        ViewExtensions.setVisible(descriptionView, description.isNotEmpty())
    }

    private companion object {
        val dateFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM HH:mm")
    }
}

/** Each state of the view model goes to the sheet's model node, which renders what changed. */
class SheetStateObserver(private val sheet: OrderDetailsSheet) : suspend (OrderDetailsState) -> Unit {
    override suspend fun invoke(state: OrderDetailsState) {
        sheet.stateDiff.setModel(state)
    }
}

/** The view model's events, shown over the sheet or handed to the screen's navigation. */
class SheetEffectObserver(private val sheet: OrderDetailsSheet) : suspend (Any) -> Unit {
    override suspend fun invoke(event: Any) {
        val fragment = sheet.fragment
        val context = fragment.requireContext()
        when (event) {
            // The sheet hides, and the dialog closes with it.
            is NavigateBack -> sheet.callbacks()
            // An order handed to the map's sheet: the sheet, hidden by its close button, shows it again.
            is CloseEvent -> sheet.bottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED
            // Made from the sticky footer, the bar is laid over the sheet, not beside it under the sheet's
            // elevation, and stands above the footer, which covers the sheet's bottom.
            is MessageGiven -> Snackbar.make(sheet.footerBinding.container, StringResourceKt.resolve(context, event.text), Snackbar.LENGTH_LONG)
                .setAnchorView(sheet.footerBinding.container).show()
            // The location is asked for through the permission library, in the sheet's lifetime;
            // what was granted goes to the view model (ProcessOrderListSuspend).
            is LocationPermissionRequest -> fragment.lifecycleScope.launch {
                LocationPermissionRequester(fragment) { statuses ->
                    val granted = statuses.filter { it == PermissionStatus.GRANTED }
                    CoroutineFlowUtils.collectFromSource(sheet.viewModel, true) { ProcessOrderListSuspend(granted, sheet.viewModel)(this) }
                }()
            }
            is LocationPermissionDisabled -> LocationPermissionDialogKt.showLocationPermissionDialog(
                context, StringResourceKt.fromNullableInt(R.string.order_details_location_permission_disabled_dialog_message))
            // The photo approval: the camera is asked for (by the dialog's or the map's sheet), then
            // the time sheet check opens.
            is OrderDetailsEffectCommon ->
                if (fragment is OrderDetailsEmbeddedFragment) OrderDetailsInitLambda(fragment, 0).invoke()
                else OrderDetailsScreenInitLambda(fragment as ru.selvotec.feature_orders_impl.orders.presentation.details.OrderDetailsFragment, 0).invoke()
            is LocationError -> AlertDialogKt.showAlertDialog(context, event.title, event.message, null, 8)
            is NavigatedToWorkTimeSheetVerification -> CoroutineFlowUtils.navigateWithArgs(fragment.findNavController(),
                R.id.action_orderDetailsFragment_to_workTimeSheetVerificationFragment, androidx.core.os.bundleOf("bidId" to event.bidId))
        }
    }
}

