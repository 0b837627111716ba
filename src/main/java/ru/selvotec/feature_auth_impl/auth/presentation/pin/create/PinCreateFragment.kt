package ru.selvotec.feature_auth_impl.auth.presentation.pin.create

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.auth.pincreate.CanRemoveProperty
import app.auth.pincreate.PinCreateContract
import app.auth.pincreate.PinCreateViewModel
import app.auth.pincreate.PinProperty
import app.auth.pincreate.SubtitleProperty
import app.auth.pincreate.TitleProperty
import app.company.model.BaseFragment
import app.binding.viewBinding
import app.model.ModelWatcher
import app.result.getParametersFromResult
import app.support.showStatusBar
import app.watch.ModelWatcherBuilder
import com.google.android.material.transition.MaterialElevationScale
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe
import ru.selvotec.R
import ru.selvotec.core_views.view.pin.PinKeyboard
import ui.binding2.PinBinding as FragmentPinBinding

@AndroidEntryPoint
class PinCreateFragment : BaseFragment(R.layout.fragment_pin) {

    lateinit var modelWatcher: ModelWatcher

    override val isBottomNavVisible: Boolean get() = false

    override val viewModel: PinCreateViewModel by viewModels()

    val binding: FragmentPinBinding by viewBinding(FragmentPinBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().showStatusBar()

        exitTransition = MaterialElevationScale(true).apply {
            duration = resources.getInteger(R.integer.motion_animation_duration_large).toLong()
        }

        reenterTransition = MaterialElevationScale(false).apply {
            duration = resources.getInteger(R.integer.motion_animation_duration_large).toLong()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The PIN view is set to four digits before any input can arrive.
        binding.pinView.setLength(4)

        val callback = object : PinKeyboard.PinKeyboardClickListener {
            override fun onKeyClicked(key: Int) {
                binding.pinView.addPinNumber(key)
            }

            // Returning false leaves long clicks on digit keys unhandled.
            override fun onKeyLongClicked(key: Int): Boolean {
                return false
            }

            override fun onDeleteKeyClicked() {
                binding.pinView.popPinNumber()
            }

            // A long press on delete clears the whole PIN. Returning true consumes the event.
            override fun onDeleteKeyLongCLicked(): Boolean {
                binding.pinView.clearPinNumbers()
                return true
            }
        }

        binding.pinKeyboard.apply {
            setKeyboardClickListener(callback)
            setDeleteKey(R.drawable.ic_delete) { binding.pinView.clearPinNumbers() }
        }

        // Every change, including deletes, sends the full PIN string and its length. On null text
        // the length sent is null.
        binding.pinView.setOnTextChangesListener { text ->
            viewModel.emitEvent(PinCreateContract.Event.ChangePin(text.toString(), text?.length))
        }

        modelWatcher = ModelWatcherBuilder().apply {
            watch(TitleProperty) { binding.titleText.text = it }
            watch(SubtitleProperty) { binding.subtitleText.text = it }
            // digitToInt throws on any non-digit character, so this state must hold digits only.
            watch(PinProperty) { text ->
                binding.pinView.text = text.map { it.digitToInt() }.toList()
            }
            watch(CanRemoveProperty) { binding.pinKeyboard.setDeleteKeyVisible(it) }
        }.build()
        viewModel.observe(viewLifecycleOwner, state = modelWatcher::invoke, sideEffect = ::handleSideEffect)

        // Results from the company and terms screens arrive under these request keys. The keys
        // must match the ones the sending screens use.
        getParametersFromResult("pinCreateCompaniesRequestKey") { result ->
            viewModel.emitEvent(PinCreateContract.Event.SetCompany(result.company))
        }
        getParametersFromResult("pinCreateCallaVoRequestKey") { result ->
            viewModel.emitEvent(PinCreateContract.Event.AcceptCallaVo(result.company))
        }
    }

}
