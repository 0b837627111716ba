package ru.selvotec.feature_profile_impl.tin

import android.os.Bundle
import android.view.View
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.hilt2.HiltFragmentBase
import com.google.android.play.core.appupdate.b_2
import delegates.viewBinding
import extensions.onClick
import ru.selvotec.R
import ru.selvotec.core_domain.model.ApiErrorModel
import ru.selvotec.feature_profile_impl.databinding.FragmentTinEditingBinding
import tin.editing.presentation.LoadingStateProperty
import tin.editing.presentation.TinEditingViewModel
import tin.editing.presentation.TinProperty
import watcher.ModelWatcher
import watcherdsl.ModelWatcherBuilder

/**
 * Editing screen for the TIN; states feed modelWatcher and side effects go to handleSideEffect,
 * both bound to viewLifecycleOwner.
 */
internal class TinEditingFragment : HiltFragmentBase(R.layout.fragment_tin_editing, 9) {

    override val viewModel: TinEditingViewModel by viewModels()
    private val binding by viewBinding(FragmentTinEditingBinding::bind)
    private lateinit var modelWatcher: ModelWatcher

    /**
     * Bottom navigation stays hidden on this screen.
     */
    override val isBottomNavVisible: Boolean
        get() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tag equals the TIN validation field name, so this layout can be looked up by it.
        binding.layoutTin.tag = ApiErrorModel.ValidationErrorFieldModel.Name.TIN.value

        binding.btnTinEditingSave.onClick {
            viewModel.saveTin()
        }

        // Any text change, typed or set programmatically, clears isPreviousErrorShowed.
        binding.etTinEditingInput.doOnTextChanged { _, _, _, _ ->
            viewModel.isPreviousErrorShowed = false
        }

        binding.toolbar.setNavigationOnClickListener { viewModel.navigateBack() }

        modelWatcher = ModelWatcherBuilder().apply {
            observe(LoadingStateProperty.LOADING_STATE) { isLoading ->
                binding.btnTinEditingSave.isLoading = isLoading
            }

            // setText triggers the text listener above, so each TIN emission also clears
            // isPreviousErrorShowed.
            observe(TinProperty.TIN) { tin ->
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
}
