/*
 * Edits a TIN: the save button hands the field's text to the view model, and typing clears the
 * view model's shown-error flag. A model watcher pushes the view model's loading state and TIN
 * back into the button and the field. A none-action side effect sets a result and pops the screen.
 */
package ru.selvotec.feature_profile_impl.tin

import android.os.Bundle
import android.view.View
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.hilt2.HiltFragmentBase
import com.google.android.play.core.appupdate.b_2
import delegates.viewBinding
import clicks.onClick
import ru.selvotec.R
import ru.selvotec.core.presentation.model.LoadingState
import ru.selvotec.core_domain.model.ApiErrorModel
import kotlinx.coroutines.CoroutineScope
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import tin.editing.presentation.TinEditingNoneAction
import ru.selvotec.feature_profile_impl.databinding.FragmentTinEditingBinding
import tin.editing.presentation.LoadingStateProperty
import tin.editing.presentation.TinEditingViewModel
import tin.editing.presentation.TinProperty
import watcher.ModelWatcher
import watcherdsl.ModelWatcherBuilder

internal class TinEditingFragment : HiltFragmentBase(R.layout.fragment_tin_editing, 9) {

    // Its getter gets its own JVM name, as getViewModel() is the base's override.
    @get:JvmName("viewModelLazy")
    private val viewModel: TinEditingViewModel by viewModels()
    override fun getViewModel(): TinEditingViewModel = viewModel
    private val binding by viewBinding(FragmentTinEditingBinding::bind)
    private lateinit var modelWatcher: ModelWatcher

    override fun isBottomNavVisible() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tags the layout with the TIN validation field's name, the value ApiErrorModel uses for
        // that field.
        binding.layoutTin.tag = ApiErrorModel.ValidationErrorFieldModel.Name.TIN.value

        binding.btnTinEditingSave.onClick {
            // Sends the text as typed; no trimming or checks happen here.
            viewModel.saveTin(binding.etTinEditingInput.text.toString())
        }

        // Every edit resets the flag, including the setText from the TIN observer below.
        binding.etTinEditingInput.doOnTextChanged { _, _, _, _ ->
            viewModel.isPreviousErrorShowed = false
        }

        binding.toolbar.setNavigationOnClickListener { viewModel.navigateBack() }

        // Rebuilt on each view creation because its callbacks capture the current binding;
        // modelWatcher must not be read before this assignment.
        modelWatcher = ModelWatcherBuilder().apply {
            observe(LoadingStateProperty.LOADING_STATE) { state: LoadingState ->
                binding.btnTinEditingSave.isLoading = state == LoadingState.LOADING
            }

            observe(TinProperty.TIN) { tin: String ->
                binding.etTinEditingInput.setText(tin)
            }
        }.build()

        // Binds the view model's states and side effects to the view's lifecycle
        b_2.n(
            viewModel,
            viewLifecycleOwner,
            modelWatcher::invoke,
            { sideEffect ->
                handleSideEffect(
                    scope = viewLifecycleOwner.lifecycleScope,
                    sideEffect = sideEffect
                )
            },
            2
        )
    }

    /** A saved number, or the toolbar's back, goes back to the profile, which reloads on the result under its key. */
    @Suppress("UNUSED_PARAMETER")
    private fun handleSideEffect(scope: CoroutineScope, sideEffect: Any) {
        // Other side effects are ignored, and the scope argument goes unused.
        if (sideEffect is TinEditingNoneAction) {
            setFragmentResult("PROFILE_NEED_REFRESH_KEY", bundleOf())
            findNavController().popBackStack()
        }
    }
}
