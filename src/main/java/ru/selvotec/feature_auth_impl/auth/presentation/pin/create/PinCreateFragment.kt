/*
 * PIN creation screen: a custom keyboard fills a four-digit pin view, and each text change goes to
 * PinCreateViewModel as a ChangePin event. The view model's state sets the title, subtitle, digits
 * and delete-key visibility through a ModelWatcher. Side effects open the main, auth, companies or
 * CallaVo screens, or shake the pin view on a PIN error. The companies and CallaVo screens are
 * opened with a request key and report back as fragment results under that same key; this screen
 * turns those results into SetCompany and AcceptCallaVo events. The view model comes from the
 * activity's default factory.
 */
package ru.selvotec.feature_auth_impl.auth.presentation.pin.create

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.auth.pincreate.CanRemoveProperty
import app.auth.pincreate.NavigatedToAuth
import app.auth.pincreate.NavigatedToCallaVo
import app.auth.pincreate.NavigatedToCompanies
import app.auth.pincreate.NavigatedToMain
import app.auth.pincreate.ShowPinError
import app.auth.pincreate.PinCreateContract
import app.auth.pincreate.PinCreateViewModel
import app.auth.pincreate.PinProperty
import app.auth.pincreate.SubtitleProperty
import app.auth.pincreate.TitleProperty
import app.company.model.BaseFragment
import app.binding.viewBinding
import adapter.diff.ModelNode as ModelWatcher
import app.payment3.CoroutineFlowUtils
import app.result.getParametersFromResult
import app.support.showStatusBar
import app.storage2.ModelNodeBuilder as ModelWatcherBuilder
import com.google.android.material.transition.MaterialElevationScale
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe
import ru.selvotec.R
import ru.selvotec.core_utils.StringResource
import ru.selvotec.core_utils.resolve
import ru.selvotec.core_views.view.pin.PinKeyboard
import ui.binding2.PinBinding as FragmentPinBinding

@AndroidEntryPoint
class PinCreateFragment : BaseFragment(R.layout.fragment_pin) {

    /**
     * Assigned in onViewCreated before observe is called.
     */
    lateinit var modelWatcher: ModelWatcher

    override fun isBottomNavVisible() = false

    // The activity's factory makes it by its key, as it does for the screens that Hilt builds;
    // the getter gets its own JVM name, as getViewModel() is the base's override.
    @get:JvmName("viewModelLazy")
    private val viewModel: PinCreateViewModel by viewModels { requireActivity().defaultViewModelProviderFactory }

    /**
     * Hands the same lazy instance to the base class, so both share one view model.
     */
    override fun getViewModel(): PinCreateViewModel = viewModel

    val binding: FragmentPinBinding by viewBinding(FragmentPinBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shows the status bar each time the fragment is created.
        requireActivity().showStatusBar()

        // Exit runs when another screen replaces this one, and reenter runs on coming back; both
        // use the large motion duration.
        exitTransition = MaterialElevationScale(true).apply {
            duration = resources.getInteger(R.integer.motion_animation_duration_large).toLong()
        }

        reenterTransition = MaterialElevationScale(false).apply {
            duration = resources.getInteger(R.integer.motion_animation_duration_large).toLong()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The pin view holds four digits, and ChangePin below sends the current length along with
        // the text.
        binding.pinView.setLength(4)

        val callback = object : PinKeyboard.PinKeyboardClickListener {
            override fun onKeyClicked(key: Int) {
                // Each digit key appends its digit to the pin view.
                binding.pinView.addPinNumber(key)
            }

            override fun onKeyLongClicked(key: Int): Boolean {
                // Returning false reports the long press on a digit as not handled.
                return false
            }

            override fun onDeleteKeyClicked() {
                // A short press on delete removes only the last digit.
                binding.pinView.popPinNumber()
            }

            override fun onDeleteKeyLongCLicked(): Boolean {
                // A long press on delete clears every digit, and returning true reports it as
                // handled.
                binding.pinView.clearPinNumbers()
                return true
            }
        }

        binding.pinKeyboard.apply {
            setKeyboardClickListener(callback)
            // The delete key gets its icon here, with a lambda that also clears every digit.
            setDeleteKey(R.drawable.ic_delete) { binding.pinView.clearPinNumbers() }
        }

        // Every change in the pin view is sent as ChangePin, carrying the text and its length.
        binding.pinView.setOnTextChangesListener { text ->
            viewModel.emitEvent(PinCreateContract.Event.ChangePin(text.toString(), text?.length))
        }

        // Values arrive untyped and are cast to what each widget needs; a value of any other type
        // throws ClassCastException.
        modelWatcher = ModelWatcherBuilder(6).apply {
            watch(TitleProperty.INSTANCE) { binding.titleText.text = resolve(requireContext(), it as StringResource) }
            watch(SubtitleProperty.INSTANCE) {
                binding.subtitleText.text = resolve(requireContext(), it as StringResource)
                // The subtitle is hidden whenever it resolves to empty text.
                binding.subtitleText.isVisible = binding.subtitleText.text.isNotEmpty()
            }
            // The state string is turned into digits one character at a time, so "12" becomes [1,
            // 2]; a non-digit character makes digitToInt throw.
            watch(PinProperty.INSTANCE) { text ->
                binding.pinView.text = (text as String).map { it.digitToInt() }.toList()
            }
            // The delete key is visible only while the state's flag is true.
            watch(CanRemoveProperty.INSTANCE) { binding.pinKeyboard.setDeleteKeyVisible(it as Boolean) }
        }.build()
        // Collection is bound to the view's lifecycle, so the callbacks stop once the view is
        // destroyed.
        viewModel.observe(viewLifecycleOwner, state = modelWatcher::invoke, sideEffect = ::handleSideEffect)

        // Listens under the same key that is passed as requestKey when the companies screen opens;
        // the returned company becomes SetCompany.
        getParametersFromResult("pinCreateCompaniesRequestKey") { result ->
            viewModel.emitEvent(PinCreateContract.Event.SetCompany(result.company))
        }
        // Listens under the key passed to the CallaVo screen; its returned company becomes
        // AcceptCallaVo.
        getParametersFromResult("pinCreateCallaVoRequestKey") { result ->
            viewModel.emitEvent(PinCreateContract.Event.AcceptCallaVo(result.company))
        }
    }

    /** Opens what the view model's effects ask for; its errors are shown by BaseFragment. */
    private fun handleSideEffect(effect: Any) {
        // The controller is looked up each time an effect arrives.
        val navController = findNavController()
        // An effect matching no branch does nothing; navigation goes through the safe helpers,
        // with bundles where the destination needs a company or request key.
        when (effect) {
            is NavigatedToMain -> CoroutineFlowUtils.navigateSafely(navController, R.id.action_pinCreateFragment_to_mainFragment)
            is NavigatedToAuth -> CoroutineFlowUtils.navigateSafely(navController, R.id.action_pinCreateFragment_to_authFragment)
            is NavigatedToCompanies -> CoroutineFlowUtils.navigateSafelyWithArgs(navController,
                R.id.action_pinCreateFragment_to_companiesFragment, bundleOf("requestKey" to "pinCreateCompaniesRequestKey"))
            is NavigatedToCallaVo -> CoroutineFlowUtils.navigateSafelyWithArgs(navController,
                R.id.action_pinCreateFragment_to_callaVoFragment,
                bundleOf("company" to effect.company, "requestKey" to "pinCreateCallaVoRequestKey"))
            is ShowPinError -> binding.pinView.startAnimation(
                android.view.animation.TranslateAnimation(0f, 24f, 0f, 0f).apply {
                    // Each pass lasts 50 ms and moves the view 24 px horizontally.
                    duration = 50L
                    // Five repeats give six passes, 300 ms in total.
                    repeatCount = 5
                    // REVERSE alternates the passes 0 to 24 px and 24 to 0 px, so the sixth pass
                    // ends back at the start.
                    repeatMode = android.view.animation.Animation.REVERSE
                })
        }
    }
}
