/*
 * Screen whose toolbar and done button drive GalriViaViewModel, with results coming back as
 * observed streams. Clicks go to the view model; one-shot events open the next screen or show
 * error, waiting, failed-registration, termination or message sheets, and the status stream
 * relabels the button. Bottom navigation is hidden and the keyboard closes with the view.
 */
package ru.selvotec.features.galrivia.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import keyboard.hideKeyboard
import ru.selvotec.R
import ru.selvotec.databinding.FragmentGalriViaBinding
import app.galrivia.GalriViaViewModel
import theme.resolveThemeColor
import utils.setOnClick
import viewbinding.viewBinding

@AndroidEntryPoint
internal class GalriViaFragment :
    BaseFragment<GalriViaViewModel>() {

    private val viewBinding by viewBinding(FragmentGalriViaBinding::bind)
    override val viewModel by viewModels<GalriViaViewModel>()

    override fun isBottomNavigationVisible(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tints the back icon from a theme attribute; the safe call skips tinting when the toolbar
        // has no icon.
        viewBinding.toolbar.navigationIcon?.setTint(requireContext().resolveThemeColor(R.attr.colorOnBackground2))
        viewBinding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }

        viewBinding.btnDone.setOnClick(viewModel::onActionClicked)
        // Each screen carries its own opener; a null onOpenScreen consumes the event without
        // navigating.
        viewModel.onNextFragment.observeEvent { screen -> screen.onOpenScreen?.invoke() }
        viewModel.onStatus.observe { status -> viewBinding.btnDone.text = status.title }
        viewModel.onShowError.observeEvent(::showErrorBottomSheet)
        viewModel.onShowWaiting.observeEvent(::showWaitingBottomSheet)
        viewModel.failedRegistration.observeEvent(::failedRegistration)
        viewModel.onShowTerminationBottomSheet.observeEvent(::showTerminationBottomSheet)
        viewModel.onShowMessage.observeEvent(::showMessage)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        hideKeyboard(requireActivity())
    }
}
