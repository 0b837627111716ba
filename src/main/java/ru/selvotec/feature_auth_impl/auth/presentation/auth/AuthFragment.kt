/*
 * Phone-number sign-in screen: it turns the phone widget's country and number changes and the
 * button taps into AuthContract events for PhoneAuthViewModel, and applies AuthState back onto the
 * widgets. State passes through a ModelWatcher that registers one callback per AuthState property.
 * Side effects go to handleSideEffect, which navigates with the phone and hash, shows a restricted
 * message, opens a URL, shows a snackbar, or moves to the terms or contacts screens. The injected
 * factory builds the view model and is told whether the account was deleted, using the
 * "isAccountDeleted" argument (false when it is absent).
 */
package ru.selvotec.feature_auth_impl.auth.presentation.auth

import android.os.Bundle
import android.view.View
import androidx.core.text.parseAsHtml
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.auth.AuthContract
import app.auth.CanContinueProperty
import app.auth.IsContactsVisibleProperty
import app.auth.IsLoadingProperty
import app.auth.PhoneAuthViewModel
import app.auth.PhoneCountryProperty
import app.auth.PhoneErrorProperty
import app.auth.PhoneNumberProperty
import app.hilt.HiltBaseFragment
import app.binding.viewBinding
import clicks.onClick as setClick
import app.di2.ComponentFactory5
import adapter.diff.ModelNode as ModelWatcher
import app.support.showStatusBar
import watcher.ModelWatcherBuilder
import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import app.auth.AuthState
import app.auth.NavigatedToIxmeZo
import app.auth.NavigatedToRestrictedMessage
import app.auth.NavigatedToWeb
import app.auth.NavigationTarget
import app.payment3.CoroutineFlowUtils
import ru.selvotec.core_utils.resolve
import com.google.android.material.transition.MaterialElevationScale
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.orbitmvi.orbit.viewmodel.observe
import snackbar.SnackbarHelper
import ru.selvotec.R
import ui.binding2.PhoneNumberBinding as FragmentAuthBinding

@AndroidEntryPoint
class AuthFragment : HiltBaseFragment(R.layout.fragment_auth, 7) {

    /** Set by the generated base (HiltBaseFragment, id 7) from the fragment component. */
    @Inject
    lateinit var viewModelFactory: ComponentFactory5

    /**
     * Assigned in onViewCreated before observe is called, so the state callback never reads it
     * unset.
     */
    lateinit var modelWatcher: ModelWatcher

    override fun isBottomNavVisible() = false

    /**
     * A factory is needed because PhoneAuthViewModel takes the injected interactor. The delegate
     * is lazy, so interactor is already set when onViewCreated first reads viewModel.
     */
    // Its getter gets its own JVM name, as getViewModel() is the base's override.
    @get:JvmName("viewModelLazy")
    private val viewModel: PhoneAuthViewModel by viewModels { viewModelFactory.withAccountDeleted(arguments?.getBoolean("isAccountDeleted") == true) }

    /**
     * Hands the same lazily created instance to the base class, so the fragment and its base share
     * one view model.
     */
    override fun getViewModel(): PhoneAuthViewModel = viewModel

    val binding: FragmentAuthBinding by viewBinding(FragmentAuthBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shows the status bar each time the fragment is created.
        requireActivity().showStatusBar()

        // Exit runs when another screen replaces this one, and reenter runs when the user comes
        // back to it; both use the large motion duration.
        exitTransition = MaterialElevationScale(true).apply {
            duration = resources.getInteger(R.integer.motion_animation_duration_large).toLong()
        }

        reenterTransition = MaterialElevationScale(false).apply {
            duration = resources.getInteger(R.integer.motion_animation_duration_large).toLong()

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The focus request is posted to run 300 ms later instead of running here, so it happens
        // after onViewCreated returns.
        binding.pniAuthPhoneNumber.postDelayed({ binding.pniAuthPhoneNumber.requestFocus() }, 300L)

        binding.pniAuthPhoneNumber.setOnPhoneCountryChangeListener {
            viewModel.emitEvent(AuthContract.Event.UpdateCurrentCountry(it))
        }

        // Each edit sends the number together with the widget's validity flag in one
        // UpdatePhoneNumber event.
        binding.pniAuthPhoneNumber.setOnPhoneNumberChangeListener { isValid, number ->
            viewModel.emitEvent(AuthContract.Event.UpdatePhoneNumber(number, isValid))
        }

        binding.btnAuthContacts.setClick { viewModel.emitEvent(AuthContract.Event.ShowContacts) }

        binding.tvAuthLicense.setClick { viewModel.emitEvent(AuthContract.Event.OpenLicense) }

        // Continue only emits SendOtp; any navigation that follows arrives through
        // handleSideEffect.
        binding.btnAuthContinue.setClick { viewModel.emitEvent(AuthContract.Event.SendOtp) }

        // The license string is parsed as HTML, so markup in the resource shows as styled text.
        binding.tvAuthLicense.text = getString(R.string.auth_license).parseAsHtml()

        modelWatcher = ModelWatcherBuilder<AuthState>().apply {
            // The phone input is disabled while isLoading is true.
            watch(AuthState::isLoading) { binding.pniAuthPhoneNumber.isEnabled = !it }
            watch(AuthState::phoneCountry) { binding.pniAuthPhoneNumber.setCountry(it) }
            watch(AuthState::phoneNumber) { binding.pniAuthPhoneNumber.setPhoneNumber(it, false) }
            watch(AuthState::isContactsVisible) { binding.btnAuthContacts.isVisible = it }
            watch(AuthState::canContinue) { binding.btnAuthContinue.isEnabled = it }
            // The error is a resource resolved against the current context before the widget shows
            // it.
            watch(AuthState::phoneError) { binding.pniAuthPhoneNumber.setError(resolve(requireContext(), it)) }
        }.build()
        // Collection is bound to the view's lifecycle rather than the fragment's, so neither
        // callback runs against a destroyed view.
        viewModel.observe(viewLifecycleOwner, state = modelWatcher::invoke, sideEffect = ::handleSideEffect)
    }

    /** Opens what the view model's effects ask for; its errors are shown by BaseFragment. */
    private fun handleSideEffect(effect: Any) {
        // The controller is looked up each time an effect arrives.
        val navController = findNavController()
        // Effect classes navigate with their data in a bundle or open their URL with an
        // ACTION_VIEW intent, while NavigationTarget constants are compared by equality; an effect
        // matching no branch does nothing.
        when (effect) {
            is NavigatedToIxmeZo -> CoroutineFlowUtils.navigateSafelyWithArgs(navController,
                R.id.action_authFragment_to_ixmeZoFragment, bundleOf("phone" to effect.phone, "hash" to effect.hash))
            is NavigatedToRestrictedMessage -> CoroutineFlowUtils.navigateSafelyWithArgs(navController,
                R.id.action_authFragment_to_restrictedMessage, bundleOf("infoMessage" to effect.message))
            is NavigatedToWeb -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(effect.url)))
            // STEP_ONE shows the account-deleted message as a snackbar and does not navigate.
            NavigationTarget.STEP_ONE -> SnackbarHelper.showMessage(requireActivity(), getString(R.string.auth_account_deleted), null,
                resources.getDimensionPixelSize(R.dimen.margin_m), true, null, 36)
            // STEP_TWO opens the terms screen and STEP_THREE opens the contacts screen, both
            // through the safe navigation helper.
            NavigationTarget.STEP_TWO -> CoroutineFlowUtils.navigateSafely(navController, R.id.action_authFragment_to_authTermsFragment)
            NavigationTarget.STEP_THREE -> CoroutineFlowUtils.navigateSafely(navController, R.id.action_authFragment_to_contactsFragment)
        }
    }
}
