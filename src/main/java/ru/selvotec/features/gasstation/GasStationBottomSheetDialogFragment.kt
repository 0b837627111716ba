/*
 * Shows a bottom-sheet dialog styled with the app's bottom-sheet theme, supplies its content
 * layout, and attaches a show listener when the dialog is built. Closing the sheet is reported to
 * a fragment-scoped view model, which is created lazily on that first dismissal if nothing touched
 * it earlier.
 */
package ru.selvotec.features.gasstation

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import ru.selvotec.R

class GasStationBottomSheetDialogFragment : BaseGasStationBottomSheetDialogFragment() {

    companion object {
        internal const val DEFAULT_STYLE = 0
    }

    private val viewModelDelegate by viewModels<GasStationBottomSheetViewModel>()

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        viewModelDelegate.onCloseAction()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is built in onCreateDialog, which is why it is
        // called here in onCreate.
        setStyle(DEFAULT_STYLE, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(BottomSheetShowListener(dialog, this))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(R.layout.layout_bottom_sheet, container, false)

}
