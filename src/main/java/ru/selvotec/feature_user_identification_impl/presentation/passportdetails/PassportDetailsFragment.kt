package ru.selvotec.feature_user_identification_impl.presentation.passportdetails

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import app.company.model.BaseViewModel
import app.providers.FragmentLambda
import app.rating.NavigationClickListener
import banner.faq.FragmentBindingFactory
import ui.setOnSingleClickListener as onClick
import e80.PassportDetailsEffect
import e80.PassportDetailsViewModel
import di.PassportDetailsFactory as PassportDetailsViewModelFactory
import javax.inject.Inject
import kotlin.reflect.KProperty
import app.navigation2.viewBinding as fragmentViewBinding
import androidx.lifecycle.ViewModelProvider
import identification.PassportDetailsBinding as FragmentPassportDetailsBinding
import snackbar.SnackbarHelper
import ticketdetails.CallbackReference

/**
 * Shows passport data for approval or rejection; the approve button's enabled state
 * comes from the view model.
 */
class PassportDetailsFragment : Hilt_PassportDetailsFragment() {

    @Inject
    lateinit var factory: PassportDetailsViewModelFactory

    /**
     * The factory lambda runs on first access of viewModel, so the injected factory must
     * already be set by then.
     */
    private val viewModel: PassportDetailsViewModel by viewModels(
        factoryProducer = { FragmentLambda(18, this).invoke() as ViewModelProvider.Factory }
    )

    override fun getBinding(): BaseViewModel = viewModel

    /**
     * The binding is valid only while the fragment's view exists.
     */
    val viewBinding: FragmentPassportDetailsBinding by fragmentViewBinding { _: View -> FragmentBindingFactory(4).invoke(this) as FragmentPassportDetailsBinding }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.btnPassportDetailsPassportRight.onClick(viewModel::approveClicked)

        viewBinding.btnPassportDetailsPassportReject.onClick(viewModel::rejectClicked)

        viewBinding.toolbar.setNavigationOnClickListener {
            viewModel.backClicked()
        }

        // Effects are one-shot; an error arrives as a string resource id.
        viewModel.effects.observeEvent {
            when (it) {
                is PassportDetailsEffect.SendError -> SnackbarHelper.showDefaultMessage(requireActivity(), getString(it.message))
            }
        }

        viewModel.screen.observe(viewLifecycleOwner) { screen ->
            viewBinding.btnPassportDetailsPassportRight.isEnabled = screen.isApproveButtonEnable
            viewBinding.layoutProgressPassportDetailsProgress.root.isVisible = !screen.isApproveButtonEnable && !screen.isFinish
            // Back to the screen that opened the check, with the state that the answer led to.
            if (screen.isFinish) {
                screen.state?.let { state -> requireArguments().getString("requestKey")?.let { setFragmentResult(it, bundleOf("state" to state)) } }
                NavigationClickListener(26, this).onClick(view)
            }
        }

        // The passport's rows (fillPassport).
        viewModel.ui.observe(viewLifecycleOwner, CallbackReference(13, this)::invoke)
    }

    /**
     * The bottom navigation stays hidden on this screen.
     */
    override val bottomNavigationVisible: Boolean
        get() = false

    companion object {
        /** The delegated properties (the view binding), read by the toolbar's back (NavigationClickListener 26). */
        @JvmField
        val propertyDelegates: Array<KProperty<*>> = arrayOf(PassportDetailsFragment::viewBinding)
    }
}
