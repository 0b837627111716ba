/*
 * Screen for editing a bank-account requisite. It seeds its view model with the requisite from the
 * navigation arguments and the bank already selected. It then redraws the name, card and bank
 * fields whenever that state changes. A banks event opens a bottom-sheet picker whose choice goes
 * back to the view model, and the toolbar action sends the typed values for saving. The fragment
 * and its base class share one view model, reached both as viewModel and as presenter.
 */
package ru.selvotec.features.editrequisite.presentation.editbankaccount

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.module.features.editrequisite.presentation.bankaccount.EditRequisiteBankAccountFragmentArgs
import app.module.features.editrequisite.presentation.bankaccount.EditRequisiteBaseFragment
import app.module.features.editrequisite.presentation.bankaccount.EditRequisiteBaseViewModel
import app.module.features.editrequisite.presentation.banks.BanksAdapter
import app.module.ui.dialog.ListBottomSheetDialog
import kotlinx.android.synthetic.main.fragment_edit_bank_account_requisite.*
import ru.selvotec.R

class EditRequisiteBankAccountFragment: EditRequisiteBaseFragment(R.layout.fragment_edit_bank_account_requisite) {

    override val viewModel by viewModels<EditRequisiteBankAccountViewModel>()
    /**
     * The base fragment works through presenter, so returning the same viewModel keeps both sides
     * on one instance and one state.
     */
    override val presenter: EditRequisiteBaseViewModel
        get() = viewModel

    private val args by navArgs<EditRequisiteBankAccountFragmentArgs>()


    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // The edited requisite is paired with the bank selected so far
        viewModel.init(viewModel.requisiteAndBank, Pair(args.requisiteItem, viewModel.selectedBank.current()))

        // The bank label prefers the picked bank's title and falls back to the requisite's own
        // bankName. With no bank chosen yet, second is null, so bankName is shown.
        observe(viewModel.requisiteAndBank){
            with(it.first){
                etRequisiteNameInput.run {
                    setText(requisiteName)
                }

                etCardInput.run {
                    setText(cardNumber)
                }

                itvSelectedBank.run {
                    text = it.second?.title ?: bankName
                }
            }
        }

        // Each banks event builds a new adapter and opens a new dialog, and tapping a bank hands
        // it to setSelectedBank.
        observeEvent(viewModel.banks) { banks ->
            val context = requireContext()
            val adapter = BanksAdapter { bank ->
                viewModel.setSelectedBank(bank)
            }
            // Puts the bank list into the adapter
            adapter.d(banks)
            ListBottomSheetDialog(context, adapter, R.style.ThemeOverlay_Demo_BottomSheetDialog).show()
        }

        toolbarEdit.setOnMenuItemClickListener(
            Toolbar.OnMenuItemClickListener { item ->
                when(item.itemId){
                    R.id.item_action ->{
                        // The screen edits no names and no TIN: lastName, firstName, middleName
                        // and inn go as the edited requisite holds them (empty where it has none).
                        val requisite = viewModel.requisiteAndBank.current().first
                        viewModel.onActionButtonClick(
                            requisiteName = etRequisiteNameInput.text.toString(),
                            cardInput = etCardInput.text.toString(),
                            requisite.lastName.orEmpty(), requisite.firstName.orEmpty(), requisite.middleName.orEmpty(), requisite.inn.orEmpty()
                        )
                    }
                }
                // Every menu item reports the click as handled, but only item_action does
                // anything.
                return@OnMenuItemClickListener true
            }
        )



    }




    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Asks to take part in options-menu callbacks, which the toolbar action relies on.
        setHasOptionsMenu(true)
    }

}
