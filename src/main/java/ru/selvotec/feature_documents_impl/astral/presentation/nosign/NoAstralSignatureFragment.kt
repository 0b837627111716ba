/*
 * Shows the notice that no Astral signature is available, with a single OK button. The tap only
 * goes to NoAstralSignatureViewModel. The screen closes later, when the view model's finishEvent
 * fires and the back stack is popped.
 */
package ru.selvotec.feature_documents_impl.astral.presentation.nosign

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.company.model.BaseViewModel
import click.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint
import delegates.viewBinding
import nosign.NoAstralSignatureViewModel
import ru.selvotec.feature_documents_impl.databinding.FragmentNoAstralSignatureBinding

@AndroidEntryPoint
class NoAstralSignatureFragment : Hilt_NoAstralSignatureFragment() {

    private val viewModel: NoAstralSignatureViewModel by viewModels()

    override fun getBinding(): BaseViewModel = viewModel

    private val viewBinding: FragmentNoAstralSignatureBinding by viewBinding(FragmentNoAstralSignatureBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The button does not close the screen itself; closing waits for finishEvent below.
        viewBinding.btnNoAstralSignatureOk.setSafeOnClickListener {
            viewModel.onOkClick()
        }
        // The view model finishes the screen: back to the document.
        viewModel.finishEvent.observeEvent { getNavController().popBackStack() }
    }

    /**
     * Returns false, so this screen reports that the bottom navigation is not shown.
     */
    override fun isBottomNavigationVisible(): Boolean = false
}
