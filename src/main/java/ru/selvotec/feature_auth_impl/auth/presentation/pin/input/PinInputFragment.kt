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
import di.ViewModelFactory
import modelwatcher.ModelWatcher
import modelwatcherbuilder.ModelWatcherBuilder
import ru.selvotec.R
import ui.binding2.PinBinding as FragmentPinBinding
import transitions.DirectionalTransition

/**
 * The fragment is wired to PinInputViewModel, whose state is drawn by the watcher below and whose
 * one-off effects go to handleEffect.
 */
internal class PinInputFragment : HiltBaseFragment(R.layout.fragment_pin, 9) {

    lateinit var viewModelFactory: ViewModelFactory

    /**
     * viewModelFactory must be assigned before viewModel is first read, or the lateinit access
     * throws.
     */
    override val viewModel: PinInputViewModel by viewModels { viewModelFactory }

    override val isBottomNavVisible: Boolean
        get() = false

    private val binding by viewBinding(FragmentPinBinding::bind)

    /**
     * lazy defers reading viewModel until back is first pressed, after the factory has been set.
     */
    private val backPressedHandler: () -> Unit by lazy { { viewModel.onBackPressed() } }

    private lateinit var modelWatcher: ModelWatcher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requireActivity().showStatusBar()

        // Enter and exit use opposite directions with the same large motion duration, so the
        // screen leaves the way it came in.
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

            // The PIN is four digits, and each edit reaches the view model through the text
            // listener below.
            pinView.setLength(4)
            pinKeyboard.setKeyboardClickListener { key ->
                pinView.onKeyClicked(key)
            }

            val almostExitButton = pinKeyboard.createTextButton(
                text = getString(R.string.pin_input_logout),
                textAppearance = R.style.TextAppearance_Jump_PinExit,
                onClicked = { viewModel.onLogoutClicked() }
            )
            // Clearing first makes the logout button the container's only child, whatever the
            // layout put there.
            pinKeyboard.leftCustomButtonContainer.run {
                removeAllViews()
                addView(almostExitButton, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }

            pinView.setOnTextChangesListener { text ->
                viewModel.onPinInputChanged(text)
            }
        }

        val builder = ModelWatcherBuilder(6)
        builder.watch(TitleProperty) { binding.titleText.text = requireContext().getText(it) }
        builder.watch(PinProperty) { binding.pinView.setText(it) }
        builder.watch(CanRemoveProperty) { binding.pinKeyboard.setRemoveButtonVisible(it) }
        builder.watch(CanBiometricProperty) { binding.pinKeyboard.setBiometricButtonVisible(it) }
        // The right button shows only when removal is allowed and biometrics is not; for example
        // canRemove=true with canBiometric=true hides it.
        builder.watchAll(ModelWatcherBuilder.propertiesOf(CanRemoveFlagProperty, CanBiometricFlagProperty)) { state ->
            binding.pinKeyboard.animateRightCustomButton(
                visible = state.canRemove && !state.canBiometric
            )
        }
        // While loading, both the pin view and the keyboard are disabled, so no input reaches the
        // view model mid-request.
        builder.watch(IsLoadingProperty) {
            binding.pinView.isEnabled = !it
            binding.pinKeyboard.isEnabled = !it
        }
        // Built after every watch is registered; render below relies on this watcher.
        modelWatcher = builder.build()

        // Renders view model state through the watcher and forwards one-off effects to this fragment
        b_2.n(viewModel, viewLifecycleOwner, modelWatcher::render, { effect -> handleEffect(effect) }, 2)

        // The screen returning a result must use this exact key, or the view model is never
        // called.
        setFragmentResultListener("pinInputCompaniesRequestKey") { requestKey, bundle ->
            viewModel.onCompaniesConfirmed(bundle)
        }

        setFragmentResultListener("pinInputCallaVoRequestKey") { requestKey, bundle ->
            viewModel.onCallaVoConfirmed(bundle)
        }
    }
}
