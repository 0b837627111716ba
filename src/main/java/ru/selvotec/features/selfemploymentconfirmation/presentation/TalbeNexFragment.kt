/*
 * Screen that sends its action and change-status clicks to TalbeNexViewModel and renders what it
 * emits. A sync event calls sendSync(false) back on the view model, sync progress toggles the
 * button's loading state, status sets its label, and errors show as a long Snackbar. A
 * change-status request reports a result to the opener, then closes.
 */
package ru.selvotec.features.selfemploymentconfirmation.presentation

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import app.company.model.BaseViewModel
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import ru.selvotec.databinding.FragmentTalbeNexBinding
import extensions.setOnClick
import viewbinding.viewBinding

@AndroidEntryPoint
internal class TalbeNexFragment :
    Hilt_TalbeNexFragment() {

    private val viewBinding by viewBinding(FragmentTalbeNexBinding::bind)
    val viewModel: TalbeNexViewModel by viewModels()

    override fun getBinding(): BaseViewModel = viewModel

    override fun isBottomNavigationVisible(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.btnAction.setOnClick(viewModel::onStart)
        viewBinding.btnChangeStatus.setOnClick(viewModel::consultationClicked)
        // The event payload is ignored; each emission calls sendSync with false.
        viewModel.sendSync.observeEvent { viewModel.sendSync(false) }
        viewModel.onStatus.observe(viewLifecycleOwner) { status -> viewBinding.btnAction.setText(status.title) }
        viewModel.isSyncInProcess.observeEvent { viewBinding.btnAction.isLoading = it as Boolean }
        viewModel.onActionError.observeEvent { handleThrowable(it as Throwable) }
        // The opener (home) opens the legal forms for a requested change of status.
        viewModel.changeStatusRequested.observeEvent {
            // The result is sent only when the opener passed a requestKey argument; its value is
            // an empty Bundle, so it carries no data.
            arguments?.getString("requestKey")?.let { setFragmentResult(it, bundleOf("LEGAL_FORM_CHANGE_REQUESTED_RESULT_KEY" to Bundle.EMPTY)) }
            // Pops even when no requestKey was given, so this event always closes the screen.
            getNavController().popBackStack()
        }
    }

    private fun handleThrowable(e: Throwable) {
        Snackbar.make(requireView(), e.message.orEmpty(), Snackbar.LENGTH_LONG).show()
    }
}
