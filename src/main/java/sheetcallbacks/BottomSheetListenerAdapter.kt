package sheetcallbacks

import android.view.View
import order.details.OrderDetailsSheet

/**
 * The order details sheet's callback (role 2, the one its sheet gives): a hidden sheet closes the screen; a slide keeps the progress over the card. */
class BottomSheetListenerAdapter(private val role: Int, private val sheet: OrderDetailsSheet) : com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN) sheet.callbacks()
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        OrderDetailsSheet.updateProgressHeight(sheet)
    }
}
