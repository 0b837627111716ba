/*
 * Wires up the order details bottom sheet. The fragment's sticky footer is added to the dialog's
 * container, the behavior is taken from the content's parent, and the resulting OrderDetailsSheet
 * is stored on the fragment. A missing container or footer binding fails at once with error.
 */
package order.details

import android.app.Dialog
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.CoroutineScope
import ru.selvotec.R
import ru.selvotec.feature_orders_impl.orders.presentation.details.OrderDetailsFragment

class OrderDetailsSheetSetup(
    private val dialog: Dialog,
    private val fragment: OrderDetailsFragment,
    unused: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val bottomSheetContainer =
            dialog.findViewById<FrameLayout>(R.id.container) ?: error("bottomSheetContainer must exist")
        val stickyFooterBinding = fragment.stickyFooterBinding ?: error("_stickyFooterBinding can not be null")
        bottomSheetContainer.addView(stickyFooterBinding.getConstraintContainer())
        // The cast throws if the content root has no parent, for example while it is detached.
        val parent = fragment.contentBinding.root.parent as ViewGroup
        // BottomSheetBehavior.from throws IllegalArgumentException unless the parent's layout
        // params are CoordinatorLayout ones holding a BottomSheetBehavior.
        val bottomSheetBehavior = BottomSheetBehavior.from<android.view.View>(parent)
        fragment.orderDetailsSheet = OrderDetailsSheet(
            fragment,
            bottomSheetBehavior,
            fragment.contentBinding,
            fragment.stickyFooterBinding
                ?: error("_stickyFooterBinding can not be null"),
            fragment.viewModel,
            // Cancelled as by Back, so that the screen below hears of it (onCancel) and reloads.
            { dialog.cancel() },
        )
    }
}
