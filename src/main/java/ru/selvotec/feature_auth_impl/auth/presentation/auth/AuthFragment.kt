package ru.selvotec.feature_auth_impl.auth.presentation.auth

import android.os.Bundle
import android.view.View
import androidx.core.text.parseAsHtml
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.auth.AuthContract
import app.auth.CanContinueProperty
import app.auth.IsContactsVisibleProperty
import app.auth.IsLoadingProperty
import app.auth.PhoneAuthViewModel
import app.auth.PhoneCountryProperty
import app.auth.PhoneErrorProperty
import app.auth.PhoneNumberProperty
import app.company.model.BaseFragment
import app.binding.viewBinding
import app.click.setClick
import app.domain.IAuthInteractor
import app.model.ModelWatcher
import app.support.showStatusBar
import app.watch.ModelWatcherBuilder
import com.google.android.material.transition.MaterialElevationScale
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.orbitmvi.orbit.viewmodel.observe
import ru.selvotec.R
import ui.binding2.PhoneNumberBinding as FragmentAuthBinding

@AndroidEntryPoint
class AuthFragment : BaseFragment(R.layout.fragment_auth) {

    @Inject
    lateinit var interactor: IAuthInteractor

    /**
     * Assigned in onViewCreated. Reading it before then throws.
     */
    lateinit var modelWatcher: ModelWatcher

    override val isBottomNavVisible: Boolean get() = false

    /**
     * A factory is needed because PhoneAuthViewModel takes the injected interactor. The delegate
     * is lazy, so interactor is already set when onViewCreated first reads viewModel.
     */
    override val viewModel: PhoneAuthViewModel by viewModels {
        viewModelFactory { initializer { PhoneAuthViewModel(interactor) } }
    }

    val binding: FragmentAuthBinding by viewBinding(FragmentAuthBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().showStatusBar()

        // Runs when this screen is navigated away from. reenterTransition runs on return. Both use
        // the large motion duration.
        exitTransition = MaterialElevationScale(true).apply {
            duration = resources.getInteger(R.integer.motion_animation_duration_large).toLong()
        }

        reenterTransition = MaterialElevationScale(false).apply {
            duration = resources.getInteger(R.integer.motion_animation_duration_large).toLong()

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Focus is requested 300 ms after view creation rather than at once.
        binding.pniAuthPhoneNumber.postDelayed({ binding.pniAuthPhoneNumber.requestFocus() }, 300L)

        binding.pniAuthPhoneNumber.setOnPhoneCountryChangeListener {
            viewModel.emitEvent(AuthContract.Event.UpdateCurrentCountry(it))
        }

        binding.pniAuthPhoneNumber.setOnPhoneNumberChangeListener {
            viewModel.emitEvent(AuthContract.Event.UpdatePhoneNumber(it))
        }

        binding.btnAuthContacts.setClick { viewModel.emitEvent(AuthContract.Event.ShowContacts) }

        binding.tvAuthLicense.setClick { viewModel.emitEvent(AuthContract.Event.OpenLicense) }

        binding.btnAuthContinue.setClick { viewModel.emitEvent(AuthContract.Event.SendOtp) }

        // auth_license holds HTML markup. The whole view takes the click, not single links.
        binding.tvAuthLicense.text = getString(R.string.auth_license).parseAsHtml()

        modelWatcher = ModelWatcherBuilder().apply {
            // Disables the phone input while loading, so the number cannot be edited during a
            // request.
            watch(IsLoadingProperty) { binding.pniAuthPhoneNumber.isEnabled = !it }
            watch(PhoneCountryProperty) { binding.pniAuthPhoneNumber.setPhoneCountry(it) }
            watch(PhoneNumberProperty) { binding.pniAuthPhoneNumber.setPhoneNumber(it) }
            watch(IsContactsVisibleProperty) { binding.btnAuthContacts.isVisible = it }
            watch(CanContinueProperty) { binding.btnAuthContinue.isEnabled = it }
            watch(PhoneErrorProperty) { binding.pniAuthPhoneNumber.setError(it) }
        }.build()
        // observe is tied to viewLifecycleOwner, so state and side effects are collected only
        // while the view exists. They resume on recreation.
        viewModel.observe(viewLifecycleOwner, state = modelWatcher::invoke, sideEffect = ::handleSideEffect)
    }

}
