/*
 * Edits a first, middle and last name: each input streams its text to its own view model method,
 * and a save tap calls onSaveClicked. Watched state fields enable all three inputs together, show
 * an error on the last name only, enable saving and move focus to a field chosen by its tag.
 * Effects arrive in handleEffect as plain objects: a FullNameEditingState fills the inputs, and a
 * NoOpAction reports a refresh to the profile and closes the screen.
 */
package ru.selvotec.feature_profile_impl.fullname

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import base.ViewModelFragment
import com.google.android.play.core.appupdate.b_2
import delegate.viewBinding
import fullnameedit.FullNameEditingState
import order.details.effects.FullNameEditingViewModel
import order.details.effects.NoOpAction
import ru.selvotec.R
import ru.selvotec.core_domain.model.ApiErrorModel.ValidationErrorFieldModel.Name
import ru.selvotec.feature_profile_impl.databinding.FragmentFullNameEditingBinding
import ui.setSingleClickListener
import watcher.ModelWatcher
import watcherbuilder.ModelWatcherBuilder

class FullNameEditingFragment : ViewModelFragment(R.layout.fragment_full_name_editing, 7) {
    lateinit var modelWatcher: ModelWatcher

    // Its getter gets its own JVM name, as getViewModel() is the base's override.
    @get:JvmName("viewModelLazy")
    private val viewModel: FullNameEditingViewModel by viewModels()
    override fun getViewModel(): FullNameEditingViewModel = viewModel

    val binding by viewBinding(FragmentFullNameEditingBinding::bind)

    val isOverrideOnBackPressed: Boolean
        get() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tags let validation errors be matched to their input fields
        binding.tilFirstName.tag = Name.FIRST_NAME.value
        binding.tilMiddleName.tag = Name.MIDDLE_NAME.value
        binding.tilLastName.tag = Name.LAST_NAME.value

        binding.etFullNameEditingFirstname.doAfterTextChanged { text -> viewModel.onFirstNameChanged(text.toString()) }
        binding.etFullNameEditingMiddlename.doAfterTextChanged { text -> viewModel.onMiddleNameChanged(text.toString()) }
        binding.etFullNameEditingLastname.doAfterTextChanged { text -> viewModel.onLastNameChanged(text.toString()) }
        binding.btnFullNameEditingSave.setSingleClickListener(viewModel::onSaveClicked)

        binding.cnsToolbar.setNavigationOnClickListener { findNavController().popBackStack() }

        val builder = ModelWatcherBuilder(6)
        builder.watch(FullNameEditingState::isInputEnabled) {
            binding.etFullNameEditingFirstname.isEnabled = it
            binding.etFullNameEditingMiddlename.isEnabled = it
            binding.etFullNameEditingLastname.isEnabled = it
        }
        builder.watch(FullNameEditingState::isValidationErrorVisible) {
            binding.etFullNameEditingLastname.error = if (it)
                binding.etFullNameEditingLastname.context.getString(R.string.validation_last_name) else null
        }
        builder.watch(FullNameEditingState::isSaveEnabled) { binding.btnFullNameEditingSave.isEnabled = it }
        // findViewWithTag compares tags with equals, so a focusedField equal to
        // Name.MIDDLE_NAME.value focuses tilMiddleName; a null or unmatched value finds no view
        // and the ?. call skips the request.
        builder.watch(FullNameEditingState::focusedField) { field ->
            binding.root.findViewWithTag<View>(field)?.requestFocus()
        }
        // The watcher exists before the next call, where modelWatcher::dispatch reads this
        // lateinit property as the reference is created.
        modelWatcher = builder.build()

        // Delivers state and effects to the view for its lifecycle
        b_2.n(viewModel, viewLifecycleOwner, modelWatcher::dispatch, { effect -> handleEffect(effect) }, 2)
    }

    /** The loaded names fill the inputs; saved names go back to the profile, which reloads on the result under its key. */
    private fun handleEffect(effect: Any) {
        // setText fires the doAfterTextChanged listeners set above, so filling the inputs also
        // reports each loaded name back to the view model.
        if (effect is FullNameEditingState) {
            binding.etFullNameEditingFirstname.setText(effect.firstName)
            binding.etFullNameEditingMiddlename.setText(effect.middleName)
            binding.etFullNameEditingLastname.setText(effect.lastName)
        }
        if (effect is NoOpAction) {
            // Same string as ProfileFragment's private constant; the empty bundle carries no data.
            setFragmentResult("PROFILE_NEED_REFRESH_KEY", bundleOf())
            findNavController().popBackStack()
        }
    }
}
