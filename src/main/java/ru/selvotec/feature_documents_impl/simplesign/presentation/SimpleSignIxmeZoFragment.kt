/*
 * Runs the confirmation screen for a simple signature and turns the navigation side effects it
 * receives into screen actions. A tap on the subtitle goes to the view model's app-settings
 * handler. The view model comes from an injected factory, and both getters hand that same instance
 * to the base class. When a NavigatedBackEvent arrives, the fragment hides the keyboard, sends an
 * empty result under the request key taken from its arguments, and pops itself off the back stack.
 */
package ru.selvotec.feature_documents_impl.simplesign.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory
import fragmentresult.sendResult
import app.keyboard.hideKeyboard
import app.company.model.ChannelViewModel as BaseViewModel
import app.ixmezo.BaseIxmeZoViewModel
import app.providers.HiltFragment as BaseIxmeZoFragment
import app.providers.NavigatedBackEvent
import app.providers.NavigatedToAppSettingsEvent
import app.providers.NavigationEvent as IxmeZoSideEffect
import app.providers.ShownNewCodeSentMessageEvent
import ixmezo.SimpleSignIxmeZoViewModel
import ru.selvotec.R
import snackbar.showMessage
import utils.openAppSettings
import clicks.onClick

class SimpleSignIxmeZoFragment : BaseIxmeZoFragment<IxmeZoSideEffect>() {
    /**
     * Must be assigned before viewModel is first read; otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created lazily from viewModelFactory on first access and then kept for this fragment's
     * lifetime.
     */
    private val viewModel: SimpleSignIxmeZoViewModel by viewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            tvIxmeZoSubtitle.onClick(viewModel::onNavigatedToAppSettings)
        }
    }

    /**
     * Returns the same instance as getViewModel, so both callers share one state.
     */
    fun getBaseViewModel(): BaseViewModel = viewModel

    override fun getViewModel(): BaseIxmeZoViewModel = viewModel

    override fun onSuccessfulConfirmation(sideEffect: IxmeZoSideEffect) {
        when (sideEffect) {
            is NavigatedBackEvent -> {
                requireView().hideKeyboard() // скрываем клавиатуру
                // The !! throws if the caller did not put this argument in the fragment arguments,
                // so every navigation to this screen must supply it.
                val requestKey = requireArguments().getString("SIMPLE_SIGN_CONFIRMATION_REQUEST_KEY_ARG_KEY")!!
                // The bundle is empty, so whoever listens on requestKey learns only that
                // confirmation finished, with no payload.
                Bundle.EMPTY.sendResult(this, requestKey)
                findNavController().popBackStack()
            }

            is ShownNewCodeSentMessageEvent -> {
                showMessage(
                    requireActivity(),
                    getString(R.string.simple_sign_confirmation_new_code_sent),
                    success = true
                )
            }

            is NavigatedToAppSettingsEvent -> {
                requireContext().openAppSettings()
            }
        }
    }
}
