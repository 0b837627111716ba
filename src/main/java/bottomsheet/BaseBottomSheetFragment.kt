package bottomsheet

import android.app.Dialog
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The base of the app's plain bottom sheets (the requisite's details): as [HiltBottomSheetBase],
 * its dialog is a [BottomSheetBaseDialog] in the fragment's theme, with nothing injected.
 */
abstract class BaseBottomSheetFragment : BottomSheetDialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = BottomSheetBaseDialog(requireContext(), theme)
}
