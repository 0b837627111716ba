/*
 * Reacts to the OtpSideEffect outcomes of the Astral signing code check, which runs through
 * AstralSignOtpViewModel. A verified code reports success to the calling screen through a fragment
 * result, then closes this screen. A verification error shows a snackbar and closes the screen as
 * well.
 */
package ru.selvotec.feature_documents_impl.astral.presentation.confirm

import android.os.Bundle
import androidx.fragment.app.viewModels
import astralconfirm.AstralSignOtpViewModel
import astralconfirm.OtpSideEffect
import dagger.hilt.android.AndroidEntryPoint
import keyboard.hideKeyboard
import app.ixmezo.IxmeZoFragment
import app.ixmezo.BaseIxmeZoViewModel as OtpViewModel
import ru.selvotec.R
import snackbar.SnackbarHelper

@AndroidEntryPoint
class AstralSignIxmeZoFragment : Hilt_AstralSignIxmeZoFragment<OtpSideEffect>() {

    private val viewModel: AstralSignOtpViewModel by viewModels()

    override fun getViewModel(): OtpViewModel = viewModel

    val otpViewModel: OtpViewModel
        get() = viewModel

    override fun onSuccessfulConfirmation(sideEffect: OtpSideEffect) {
        when (sideEffect) {
            is OtpSideEffect.CodeVerified -> {
                hideKeyboard(requireActivity())
                // The result goes to the activity's fragment manager under the key from the
                // "requestId" argument, with an empty bundle, so the listening screen learns the
                // code was accepted. A missing argument throws on the !!.
                requireActivity().supportFragmentManager.setFragmentResult(
                    requireArguments().getString("requestId")!!,
                    Bundle.EMPTY
                )
                findNavController().popBackStack()
            }

            is OtpSideEffect.ShownOnVerificationError -> {
                // An empty message falls back to the generic server error text; a non-empty one is
                // shown as given.
                if (sideEffect.message.isEmpty()) {
                    SnackbarHelper.INSTANCE.showMessage(requireActivity(), getString(R.string.error_server), false, null)
                } else {
                    SnackbarHelper.INSTANCE.show(requireActivity(), sideEffect.message, true, null)
                }
                findNavController().popBackStack()
            }
        }
    }
}
