/*
 * Screen for editing a Qiwi requisite. It seeds its view model with the requisite from the
 * navigation arguments, mirrors the requisite's name into the input field, and on the toolbar
 * action sends only the typed name. A countries event opens a bottom-sheet picker built on the
 * bank adapter, and the chosen entry goes back through setSelectedCountry.
 */
package ru.selvotec.features.editrequisite.presentation.editqiwi

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.module.features.editrequisite.presentation.banks.BanksAdapter
import app.module.features.editrequisite.presentation.qiwi.EditQiwiBaseFragment
import app.module.features.editrequisite.presentation.qiwi.EditRequisiteQiwiFragmentArgs
import app.module.ui.dialog.ListBottomSheetDialog
import kotlinx.android.synthetic.main.fragment_edit_qiwi_requisite.*
import ru.selvotec.R

class EditRequisiteQiwiFragment: EditQiwiBaseFragment(R.layout.fragment_edit_qiwi_requisite) {

    override val viewModel by viewModels<EditRequisiteQiwiViewModel>()

    private val args by navArgs<EditRequisiteQiwiFragmentArgs>()


    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.init(viewModel.requisiteQiwiItem, args.requisiteItem)

        // Only the name input is redrawn from this state, each time it changes.
        observe(viewModel.requisiteQiwiItem){
            with(it){
                etRequisiteNameInput.run {
                    setText(requisiteName)
                }
            }
        }
        // Countries reuse BanksAdapter; each event opens a fresh dialog, and a tap hands the entry
        // to setSelectedCountry.
        observeEvent(viewModel.countries) { banks ->
            val context = requireContext()
            val adapter = BanksAdapter { bank ->
                viewModel.setSelectedCountry(bank)
            }
            // Puts the list into the adapter
            adapter.d(banks)
            ListBottomSheetDialog(context, adapter, R.style.ThemeOverlay_Demo_BottomSheetDialog).show()
        }
        toolbarEdit.setOnMenuItemClickListener(
                Toolbar.OnMenuItemClickListener { item ->
                    when(item.itemId){
                        R.id.item_action ->{
                            viewModel.onActionButtonClick(requisiteName = etRequisiteNameInput.text.toString())
                        }
                    }
                    // Any item click is reported as handled, though only item_action sends the
                    // name.
                    return@OnMenuItemClickListener true
                }
        )

    }
}
