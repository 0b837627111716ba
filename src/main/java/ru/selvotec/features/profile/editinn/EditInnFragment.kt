/*
 * Screen for entering an INN: observed view model values fill the input and set the save button's
 * loading and enabled states, and each edit writes the digits-only check back into isSaveEnabled.
 */
package ru.selvotec.features.profile.editinn

import android.os.Bundle
import android.view.View
import androidx.core.text.isDigitsOnly
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.core.features.profile.inn.BaseFragment
import app.core.resCompat
import app.core.textString
import kotlinx.android.synthetic.main.fragment_edit_inn.*
import ru.selvotec.R

/**
 * Экран заполнения ИНН
 */
internal class EditInnFragment : BaseFragment(R.layout.fragment_edit_inn) {

    override val viewModel: EditInnViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val navIcon = toolbar.navigationIcon
        navIcon?.setTint(requireContext().resCompat(R.color.navIconColor))
        // Back only pops the back stack, so nothing typed is saved.
        toolbar.setNavigationOnClickListener { findNavController().popBackStack() }

        observe(viewModel.isSaving) { isSaving -> btnSave.isLoading = isSaving }
        observe(viewModel.inn) { value -> etInnInput.setText(value) }
        // No line here forces the button off first, so its state before any edit comes from this
        // observer and the layout.
        observe(viewModel.isSaveEnabled) { isEnabled -> btnSave.isEnabled = isEnabled }

        btnSave.setOnClickListener {
            // The rule checks no length, so text such as "123" enables the button and is sent as
            // typed.
            viewModel.save(etInnInput.textString())
        }

        // Null text fails the == true check and disables saving. Any non-empty text with only digits
        // enables it.
        etInnInput.doAfterTextChanged { s ->
            viewModel.update(viewModel.isSaveEnabled, s?.toString()?.let { it.isNotEmpty() && it.isDigitsOnly() } == true)
        }
    }

    override fun isBottomNavVisible(): Boolean = false

    companion object {
        const val DEFAULT_MODE = 0
    }
}
