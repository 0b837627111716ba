package ru.selvotec.feature_documents_impl.documents.presentation.copy

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.navigation.fragment.findNavController
import app.appset.EventDispatcher
import app.company.model.BaseViewModel
import app.wallet.bridge.WalletBridgeHelper
import bottomsheet.BottomSheetBaseDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.selvotec.R
import views.setVisible

/**
 * The documents' bottom sheets over a [BaseViewModel]: the sheet shows [layoutRes] in the app's
 * sheet dialog, hides or shows the main screen's bottom navigation as the sheet asks, and follows
 * the view model's navigation events (a destination or action id) from the sheet.
 */
abstract class BottomSheetFragment(@LayoutRes private val layoutRes: Int) : BottomSheetDialogFragment() {

    abstract val viewModel: BaseViewModel

    open fun isBottomNavigationVisible(): Boolean = true

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = BottomSheetBaseDialog(requireContext(), theme)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        requireActivity().findViewById<View>(android.R.id.content)
            ?.findViewById<View>(R.id.fragmentMainBottomNavigation)
            ?.setVisible(isBottomNavigationVisible())
        return inflater.inflate(layoutRes, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeEvent(viewModel.navigationEvent) { destination -> findNavController().navigate(destination as Int) }
    }

    /** Each value of [state] while the sheet's view lives. */
    fun observeLiveData(state: WalletBridgeHelper, callback: (Any?) -> Unit) {
        state.liveData.observe(viewLifecycleOwner) { callback(it) }
    }

    /** Each event of [event] while the sheet's view lives. */
    fun observeEvent(event: EventDispatcher<*>, callback: (Any?) -> Unit) {
        event.liveData.observe(viewLifecycleOwner) { callback(it) }
    }
}
