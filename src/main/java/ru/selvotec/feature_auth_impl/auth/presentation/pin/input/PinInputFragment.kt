/*
 * Drives a four-digit PIN screen. Keyboard taps go into the PIN view, and the view's text changes
 * are sent to PinInputViewModel. PinInputState comes back through a ModelWatcher that redraws the
 * title, the digits, the delete and biometric buttons and whether input is enabled. One-off
 * effects become navigation, dialogs, the biometric prompt or a shake of the PIN view. The
 * companies and CallaVo screens are opened with a request key and answer through fragment results
 * registered under that same key. The watcher must be built before rendering is hooked up, because
 * the bound reference modelWatcher::render reads the lateinit field.
 */
package ru.selvotec.feature_auth_impl.auth.presentation.pin.input

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import app.auth.navigation.CanBiometricFlagProperty
import app.auth.navigation.CanBiometricProperty
import app.auth.navigation.CanRemoveFlagProperty
import app.auth.navigation.CanRemoveProperty
import app.auth.navigation.IsLoadingProperty
import app.auth.navigation.PinInputViewModel
import app.auth.navigation.PinProperty
import app.auth.navigation.TitleProperty
import app.hilt.HiltBaseFragment
import app.support.showStatusBar
import bindingdelegate.viewBinding
import com.google.android.play.core.appupdate.b_2
import app.di2.ComponentFactory7 as ViewModelFactory
import adapter.diff.ModelNode as ModelWatcher
import app.storage2.ModelNodeBuilder as ModelWatcherBuilder
import ru.selvotec.R
import ui.binding2.PinBinding as FragmentPinBinding
import com.google.android.material.transition.MaterialElevationScale as DirectionalTransition
import android.app.AlertDialog
import androidx.core.os.bundleOf
import app.auth.navigation.NavigatedToAlert
import app.auth.navigation.NavigatedToAuth
import app.auth.navigation.NavigatedToBiometric
import app.biometric.BiometricDevice
import defaults.DefaultValues
import app.auth.navigation.NavigatedToCallaVo
import app.auth.navigation.NavigatedToCompanies
import app.auth.navigation.NavigatedToLogout
import app.auth.navigation.NavigatedToMain
import app.auth.navigation.PinInputState
import app.auth.navigation.ShowPinError
import app.payment3.CoroutineFlowUtils
import ru.selvotec.core_utils.resolve

internal class PinInputFragment : HiltBaseFragment(R.layout.fragment_pin, 9) {

    /**
     * It is read only inside the viewModels factory lambda, which runs on the first access to
     * viewModel. onCreate may already make that access for the biometric request, so the factory
     * has to be set before onCreate runs.
     */
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * viewModelFactory must be assigned before viewModel is first read, or the lateinit access
     * throws.
     */
    // Its getter gets its own JVM name, as getViewModel() is the base's override.
    @get:JvmName("viewModelLazy")
    private val viewModel: PinInputViewModel by viewModels { viewModelFactory }

    /**
     * Returns the same lazily created instance this fragment uses, so base-class code and the
     * fragment share one view model.
     */
    override fun getViewModel(): PinInputViewModel = viewModel

    /**
     * This screen always hides the bottom navigation.
     */
    override fun isBottomNavVisible() = false

    private val binding by viewBinding(FragmentPinBinding::bind)

    private val backPressedHandler: () -> Unit by lazy { { viewModel.onBackPressed() } }

    /**
     * Assigned from the builder in onViewCreated. Any read before that assignment throws.
     */
    private lateinit var modelWatcher: ModelWatcher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requireActivity().showStatusBar()

        // Where the device offers biometric sign-in (and the app allows it), its prompt opens at once.
        if (DefaultValues.defaultEnabled && BiometricDevice.available) viewModel.onBiometricRequested()

        // The constructor flag sets the scale direction: true for entering and false for leaving.
        // Both transitions use the same large motion duration from resources.
        enterTransition = DirectionalTransition(true).apply {
            setDuration(resources.getInteger(R.integer.motion_animation_duration_large).toLong())
        }

        exitTransition = DirectionalTransition(false).apply {
            setDuration(resources.getInteger(R.integer.motion_animation_duration_large).toLong())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            subtitleText.isVisible = false

            // Sets four digit slots. A key tap then runs keyboard → pinView → onPinInputChanged,
            // and whatever pin the new state holds is written back into pinView through setText.
            pinView.setLength(4)
            pinKeyboard.setKeyboardClickListener { key ->
                pinView.onKeyClicked(key)
            }

            val almostExitButton = pinKeyboard.createTextButton(
                text = getString(R.string.pin_input_logout),
                textAppearance = R.style.TextAppearance_Jump_PinExit,
                onClicked = { viewModel.onLogoutClicked() }
            )
            pinKeyboard.leftCustomButtonContainer.run {
                // Empties the left slot first so the logout button is its only child and fills it
                // in both directions.
                removeAllViews()
                addView(almostExitButton, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }

            // Sends the whole current text on each change. The view model decides what the state's
            // pin becomes.
            pinView.setOnTextChangesListener { text ->
                viewModel.onPinInputChanged(text)
            }
        }

        val builder = ModelWatcherBuilder(6)
        builder.watch(PinInputState::title) { binding.titleText.text = resolve(requireContext(), it) }
        builder.watch(PinInputState::pin) { binding.pinView.setText(it) }
        // Only a true value sets the right button to the delete icon. A false value hides the
        // remove button but leaves the right slot's action as it was.
        builder.watch(PinInputState::canRemove) {
            // With a digit entered the right button is the delete key, which drops the last digit.
            if (it) binding.pinKeyboard.setRightCustomButton(R.drawable.ic_delete) { binding.pinView.popPinNumber() }
            binding.pinKeyboard.setRemoveButtonVisible(it)
        }
        builder.watch(PinInputState::canBiometric) { binding.pinKeyboard.setBiometricButtonVisible(it) }
        // Depends on two properties at once: the right button animates in only when canRemove is
        // true and canBiometric is false. For example, canRemove=true with canBiometric=true keeps
        // it hidden while the biometric button shows.
        builder.watchAll(ModelWatcherBuilder.propertiesOf(PinInputState::canRemove, PinInputState::canBiometric)) { state ->
            binding.pinKeyboard.animateRightCustomButton(
                visible = state.canRemove && !state.canBiometric
            )
        }
        // While loading, both the PIN view and the keyboard are disabled, so no digits can be
        // entered until isLoading turns false.
        builder.watch(PinInputState::isLoading) {
            binding.pinView.isEnabled = !it
            binding.pinKeyboard.isEnabled = !it
        }
        // Must come after every watch call so the built watcher includes all of them.
        modelWatcher = builder.build()

        // Renders view model state through the watcher and forwards one-off effects to this fragment
        b_2.n(viewModel, viewLifecycleOwner, modelWatcher::render, { effect -> handleEffect(effect) }, 2)

        // This key must match the requestKey argument sent with NavigatedToCompanies. The whole
        // result bundle goes to the view model.
        setFragmentResultListener("pinInputCompaniesRequestKey") { requestKey, bundle ->
            viewModel.onCompaniesConfirmed(bundle)
        }

        // This key must match the requestKey sent with NavigatedToCallaVo, which also carries the
        // company.
        setFragmentResultListener("pinInputCallaVoRequestKey") { requestKey, bundle ->
            viewModel.onCallaVoConfirmed(bundle)
        }
    }

    /** Opens what the view model's effects ask for; its errors are shown by BaseFragment. */
    private fun handleEffect(effect: Any) {
        val navController = findNavController()
        // Effects of any other type do nothing, since when is used here as a statement over Any.
        // The logout dialog reports true only for its positive button; the negative button and
        // cancelling both report false.
        when (effect) {
            is NavigatedToMain -> CoroutineFlowUtils.navigateSafely(navController, R.id.action_pinInputFragment_to_mainFragment)
            is NavigatedToAuth -> CoroutineFlowUtils.navigateSafely(navController, R.id.action_pinInputFragment_to_authFragment)
            is NavigatedToCompanies -> CoroutineFlowUtils.navigateSafelyWithArgs(navController,
                R.id.action_pinInputFragment_to_companiesFragment, bundleOf("requestKey" to "pinInputCompaniesRequestKey"))
            is NavigatedToCallaVo -> CoroutineFlowUtils.navigateSafelyWithArgs(navController,
                R.id.action_pinInputFragment_to_callaVoFragment,
                bundleOf("company" to effect.company, "requestKey" to "pinInputCallaVoRequestKey"))
            is NavigatedToLogout -> AlertDialog.Builder(requireContext())
                .setMessage(resolve(requireContext(), effect.title))
                .setPositiveButton(R.string.pin_input_logout) { _, _ -> viewModel.trackLogoutConfirmation(true) }
                .setNegativeButton(R.string.cancel) { _, _ -> viewModel.trackLogoutConfirmation(false) }
                .setOnCancelListener { viewModel.trackLogoutConfirmation(false) }
                .show()
            is NavigatedToAlert -> AlertDialog.Builder(requireContext())
                .setMessage(resolve(requireContext(), effect.message))
                .setPositiveButton(android.R.string.ok, null)
                .show()
            is NavigatedToBiometric -> BiometricDevice.authenticate(getString(R.string.pin_input_biometric_title),
                resolve(requireContext(), effect.description)) { viewModel.onBiometricResult(it) }
            is ShowPinError -> binding.pinView.startAnimation(
                android.view.animation.TranslateAnimation(0f, 24f, 0f, 0f).apply {
                    // Shake: 24 pixels right and back at 50 ms per pass. repeatCount 5 with
                    // REVERSE gives six passes, 300 ms in all, and ends at the start position
                    // because the number of passes is even.
                    duration = 50L
                    repeatCount = 5
                    repeatMode = android.view.animation.Animation.REVERSE
                })
        }
    }
}
