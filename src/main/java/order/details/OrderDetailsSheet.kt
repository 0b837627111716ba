/*
 * Binds an order-details bottom sheet to its view model. The init block builds a diff that routes
 * header and body changes to one handler and footer changes to another, and registers state and
 * effect observers against the fragment's view lifecycle. It also connects the close button and
 * the two footer views to the view model's back, positive and negative handlers, then configures
 * the sheet behavior and the card outline. stateDiff is assigned only in init. sheetContainer is
 * resolved on every read, and updateProgressHeight depends on it to stretch the progress overlay
 * down from the details block.
 */
package order.details

import com.google.android.material.dialog.MaterialAlertDialogBuilder as AlertDialogBuilder
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import views.ViewExtensions as AppError
import app.ui.binding.MultiLayoutBinding as MultiLayoutFooterOneTwoBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.play.core.appupdate.b_2
import app.storage2.ModelNodeBuilder as DiffBuilder
import adapter.diff.ModelNode as Diff
import ru.selvotec.R
import sheetcallbacks.BottomSheetListenerAdapter
import ui.binding3.ContentBinding as ContentOrderDetailsBinding
import ui.dialogs.CallbackClickListener
import ui.dialogs.DismissClickListener
import ui.outline.RoundRectOutlineProvider
import dimens.dpToPx

class OrderDetailsSheet(
    val fragment: Fragment,
    val bottomSheet: BottomSheetBehavior<View>,
    val contentBinding: ContentOrderDetailsBinding,
    val footerBinding: MultiLayoutFooterOneTwoBinding,
    val viewModel: OrderDetailsViewModel,
    /** Closes the sheet (its setup gives the dialog's cancel). */
    val callbacks: () -> Unit
) {
    val stateDiff: Diff

    /**
     * onApprove is handed to the positive button's CallbackClickListener, while the negative
     * button gets a DismissClickListener with no callback.
     */
    fun showWorkTimesheetDialog(onApprove: () -> Unit) {
        val dialog = AlertDialogBuilder(fragment.requireContext())
        dialog.setTitle(R.string.order_details_work_timesheet_dialog_title)
        dialog.setMessage(R.string.order_details_work_timesheet_dialog_message)
        dialog.setPositiveButton(R.string.order_details_work_timesheet_dialog_ok, CallbackClickListener(2, onApprove))
        dialog.setNegativeButton(R.string.core_close, DismissClickListener(8))

        dialog.show()
    }

    companion object {
        fun updateProgressHeight(sheet: OrderDetailsSheet) {
            val sheetContainer = sheet.sheetContainer
            val bounds = Rect()
            val clOrderDetails = sheet.contentBinding.clOrderDetails ?: return
            clOrderDetails.getDrawingRect(bounds)
            // Converts bounds from clOrderDetails coordinates into the container's. Android throws
            // IllegalArgumentException if clOrderDetails is not a descendant of the container.
            sheetContainer.offsetDescendantRectToMyCoords(clOrderDetails, bounds)
            val progress = sheet.contentBinding.flOrderDetailsProgress ?: return
            val params = progress.layoutParams
            // For example, a container height of 1200 px with the details top at 300 gives a
            // progress height of 900, filling from the details' top to the container's bottom.
            params.height = sheetContainer.height - bounds.top
            progress.layoutParams = params
        }
    }

    init {
        val diffBuilder = DiffBuilder(6)
        // The header and body keys share one handler (code 1), and the footer key gets its own
        // (code 2).
        diffBuilder.putForKeys(DiffBuilder.of(HeaderDiffKey, BodyDiffKey), SheetDiffHandler(this, 1))
        diffBuilder.put(FooterDiffKey, SheetDiffHandler(this, 2))
        stateDiff = diffBuilder.build()

        b_2.n(viewModel, fragment.viewLifecycleOwner, SheetStateObserver(this), SheetEffectObserver(this), 2)

        // UI Events

        // The view model's click handlers (onBackClicked, onPositiveClicked, onNegativeClicked).
        contentBinding.ivOrderDetailsClose?.let { AppError.setOnClick(it) { viewModel.onBackClicked() } }
        AppError.setOnClick(footerBinding.secondView as View) { viewModel.onPositiveClicked() }
        AppError.setOnClick(footerBinding.firstView as View) { viewModel.onNegativeClicked() }

        // Sheet setup

        if (bottomSheet.isFitToContents) {
            bottomSheet.isFitToContents = false
        }
        bottomSheet.isHideable = true
        // The false argument applies the 340 dp peek height without animation.
        bottomSheet.setPeekHeight(dpToPx(340), false)
        bottomSheet.addBottomSheetCallback(BottomSheetListenerAdapter(2, this))

        // Sheet content styling

        val cornerRadius = dpToPx(16).toFloat()
        val spread = dpToPx(-16)
        val alpha = 0.5f
        contentBinding.orderDetailsCard?.outlineProvider =
            RoundRectOutlineProvider(cornerRadius, alpha, spread, 10)
    }

    /**
     * Read from the content root's grandparent on each access, so it fails with a null or cast
     * error until the content sits two levels inside a ViewGroup.
     */
    val sheetContainer: ViewGroup
        get() = (contentBinding.root.parent.parent as ViewGroup)
}
