/*
 * Lets the user edit one email address: text changes and save taps go to the view model, and
 * watched state fields set the input's enabled flag, its error text and the save button. A
 * ModelWatcherBuilder gathers one handler per state property into modelWatcher, which the
 * subscription in onViewCreated reads. Effects come back through handleEffect, which reports a
 * refresh to the profile screen and leaves.
 */
package ru.selvotec.feature_profile_impl.email

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import base.ViewModelFragment
import com.google.android.play.core.appupdate.b_2
import delegate.viewBinding
import emailedit.EmailEditingEffect
import emailedit.EmailEditingState
import feature.emailediting.EmailEditingViewModel
import ru.selvotec.R
import ru.selvotec.feature_profile_impl.databinding.FragmentEmailEditingBinding
import ui.setSingleClickListener
import watcher.ModelWatcher
import watcherbuilder.ModelWatcherBuilder

class EmailEditingFragment : ViewModelFragment(R.layout.fragment_email_editing, 6) {
    /**
     * Assigned in onViewCreated before the bound reference modelWatcher::dispatch is taken,
     * because taking that reference reads this lateinit property at once and would throw if it
     * were unset.
     */
    lateinit var modelWatcher: ModelWatcher

    // Its getter gets its own JVM name, as getViewModel() is the base's override.
    @get:JvmName("viewModelLazy")
    private val viewModel: EmailEditingViewModel by viewModels()
    override fun getViewModel(): EmailEditingViewModel = viewModel

    val binding by viewBinding(FragmentEmailEditingBinding::bind)

    val isOverrideOnBackPressed: Boolean
        get() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.cnsToolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        // Every change, including one made by setText, sends the whole current text rather than
        // the edited part.
        binding.etEmailEditing.doAfterTextChanged { text -> viewModel.onEmailChanged(text.toString()) }
        binding.btnEmailEditingSave.setSingleClickListener(viewModel::onSaveClicked)

        val builder = ModelWatcherBuilder(6)
        builder.watch(EmailEditingState::isInputEnabled) { binding.etEmailEditing.isEnabled = it }
        builder.watch(EmailEditingState::isValidationErrorVisible) {
            // A null error clears the message, so turning the flag off removes it.
            binding.etEmailEditing.error = if (it)
                binding.etEmailEditing.context.getString(R.string.validation_email) else null
        }
        builder.watch(EmailEditingState::isSaveEnabled) { binding.btnEmailEditingSave.isEnabled = it }
        modelWatcher = builder.build()

        // Delivers state and effects to the view for its lifecycle
        b_2.n(viewModel, viewLifecycleOwner, modelWatcher::dispatch, { effect -> handleEffect(effect) }, 2)
    }

    /** A saved address goes back to the profile, which reloads on the result under its key. */
    private fun handleEffect(effect: EmailEditingEffect) {
        when (effect) {
            EmailEditingEffect.NavigatedBackWithRefreshRequest -> {
                // The bundle is empty and only the key matters; it must equal
                // PROFILE_NEED_REFRESH_KEY in ProfileFragment for the refresh to run.
                setFragmentResult("PROFILE_NEED_REFRESH_KEY", bundleOf())
                findNavController().popBackStack()
            }
        }
    }
}
