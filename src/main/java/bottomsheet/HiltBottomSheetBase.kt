package bottomsheet

import android.app.Dialog
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The generated base of the referral terms' sheet: a bottom sheet fragment whose dialog is a
 * [BottomSheetBaseDialog] in the fragment's theme. Its sheet takes nothing from the components.
 */
abstract class HiltBottomSheetBase : BottomSheetDialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = BottomSheetBaseDialog(requireContext(), theme)
}
