/*
 * Screen for entering first name, last name and patronymic. Values observed from the view model
 * fill the three inputs and set the save button's loading and enabled states. Edits to the first
 * and last name fields write back into isSaveEnabled, and saving passes the current first and last
 * name text to the view model.
 */
package ru.selvotec.features.profile.editfio

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.core.features.profile.fio.BaseFragment
import app.core.resCompat
import app.core.textString
import kotlinx.android.synthetic.main.fragment_edit_fio.*
import ru.selvotec.R

/**
 * Экран заполнения ФИО
 */
internal class EditFioFragment : BaseFragment(R.layout.fragment_edit_fio) {

    override val viewModel: EditFioViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val navIcon = toolbar.navigationIcon
        navIcon?.setTint(requireContext().resCompat(R.color.navIconColor))
        toolbar.setNavigationOnClickListener { findNavController().popBackStack() }

        observe(viewModel.isSaving) { isSaving -> btnSave.isLoading = isSaving }
        observe(viewModel.firstName) { value -> etFirstNameInput.setText(value) }
        observe(viewModel.lastName) { value -> etLastNameInput.setText(value) }
        observe(viewModel.patronymic) { value -> etPatronymicInput.setText(value) }
        observe(viewModel.isSaveEnabled) { isEnabled -> btnSave.isEnabled = isEnabled }

        // The button starts disabled, so the form cannot be submitted before a text change has run
        // updateSubmitEnabled.
        btnSave.isEnabled = false
        btnSave.setOnClickListener {
            viewModel.save(etFirstNameInput.textString(), etLastNameInput.textString())
        }

        // Only these two fields have watchers, so typing in the patronymic field never changes
        // whether saving is allowed.
        etFirstNameInput.doAfterTextChanged {
            updateSubmitEnabled()
        }
        etLastNameInput.doAfterTextChanged {
            updateSubmitEnabled()
        }
    }

    override fun isBottomNavVisible(): Boolean = false

    // Сохранение доступно, только если заполнены и имя, и фамилия
    private fun updateSubmitEnabled() {
        val model = viewModel
        val name = etFirstNameInput.textString()
        val lastName = etLastNameInput.textString()
        // Blank means empty or whitespace only: a first name of "Ivan" with a last name of three
        // spaces gives false.
        model.update(model.isSaveEnabled, name.isNotBlank() && lastName.isNotBlank())
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
