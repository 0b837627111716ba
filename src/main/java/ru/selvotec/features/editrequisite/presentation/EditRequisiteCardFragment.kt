/*
 * Edits an existing card requisite. It seeds its view model from the navigation argument item
 * once, then redraws the form from requisiteItemState. It shows a bank picker dialog on each
 * bankListState event and routes toolbar menu clicks to ToolbarMenuClickListener. A bank chosen on
 * the bank search screen comes back through this entry's saved state under "BANK_SELECTED" and is
 * forwarded to onBankSelected.
 */
package ru.selvotec.features.editrequisite.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.android.material.textfield.TextInputEditText
import app.core.BankSearchDirection
import app.core.features.banks.domain.entity.Bank
import app.core.features.editrequisite.presentation.BankSelectedCallback
import app.core.features.editrequisite.presentation.BaseEditRequisiteFragment
import app.core.features.editrequisite.presentation.BaseRequisiteViewModel
import app.core.features.editrequisite.presentation.EditRequisiteCardFragmentArgs
import app.core.features.editrequisite.presentation.ToolbarMenuClickListener
import app.core.features.editrequisite.presentation.adapter.BankAdapter
import app.core.features.payment.domain.entity.PaymentType
import app.core.navigateSafely
import app.core.setVisible
import app.core.ui.dialog.BottomSheetListDialog
import okhttp3.internal.toLongOrDefault
import ru.selvotec.R
import ru.selvotec.features.banksearch.presentation.SakeOf
import ru.selvotec.features.recipient.domain.entity.Recipient

class EditRequisiteCardFragment : BaseEditRequisiteFragment(R.layout.fragment_edit_requisite) {
    private val viewModel: EditRequisiteCardViewModel by viewModels()
    private val requisiteItemArgs: EditRequisiteCardFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(model()) {
            val requisiteItem = requisiteItemArgs.item

            // The view model outlives view recreation, so a non-empty bankId or a set recipient means
            // the screen was already seeded. In that case the arguments do not overwrite the user's edits.
            if (bankId.isNullOrEmpty() && recipient == null) {
                bankId = requisiteItem.bankId
                setValue(model().requisiteItemState, requisiteItem)
                // Sets the bank only when the item has one. A non-numeric id such as "abc" becomes
                // -1 through toLongOrDefault, while "42" becomes 42.
                requisiteItem.bankId?.let { id ->
                    postValue(
                        bankState,
                        Bank(
                            id.toLongOrDefault(-1L),
                            requisiteItem.bankId.orEmpty(),
                            requisiteItem.bankName.orEmpty()
                        )
                    )
                }
                recipient = Recipient(
                    requisiteItem.value.orEmpty(),
                    requisiteItem.lastName.orEmpty(),
                    requisiteItem.firstName.orEmpty(),
                    requisiteItem.middleName.orEmpty()
                )
                // The recipient property is mutable, so the compiler cannot smart-cast it even
                // right after assignment, hence the non-null assertion.
                postValue(recipientState, recipient!!)

                // Runs only on first seeding, after the bank, item and recipient are in place.
                validate()
            }
        }

        // The method radio group is hidden, but the matching radio button is still checked below
        // from the item type.
        requireView().findViewById<View>(R.id.rgCardMethod).setVisible(false)

        observeState(model().requisiteItemState) {
            requireView().findViewById<TextInputEditText>(R.id.etRequisiteNameInput).setText(it.name)

            // Only BANK_CARD shows the card number field; every other type shows the
            // selected-phone row instead.
            val isCardMethodSelected = it.type == PaymentType.BANK_CARD
            requireView().findViewById<MaterialRadioButton>(
                if (isCardMethodSelected) R.id.rbByCardNumber else R.id.rbByPhone
            ).isChecked = true
            requireView().findViewById<View>(R.id.rlSelectedPhone).setVisible(!isCardMethodSelected)
            requireView().findViewById<View>(R.id.textFieldCardNumber).setVisible(isCardMethodSelected)
            requireView().findViewById<TextInputEditText>(R.id.etCardInput).setText(it.value)
            // Puts the cursor at the start of the restored value, not after its last character.
            requireView().findViewById<TextInputEditText>(R.id.etCardInput).setSelection(0)
        }

        // This is an event, not a state, so each emission builds a new adapter and opens a fresh
        // dialog, and the dialog is not shown again when the view is recreated.
        observeEvent(model().bankListState) {
            val context = requireContext()
            val adapter = BankAdapter(BankSelectedCallback(this))
            adapter.d(it)
            BottomSheetListDialog(context, adapter, R.style.ThemeOverlay_Demo_BottomSheetDialog).show()
        }

        requireView()
            .findViewById<MaterialToolbar>(R.id.toolbarEdit)
            .setOnMenuItemClickListener(ToolbarMenuClickListener(this))

        // SavedStateHandle.get leaves the entry in place, so the same pair is passed to
        // onBankSelected again each time the view is created.
        navController()
            .currentBackStackEntry
            ?.savedStateHandle
            ?.get<Pair<Long, String>>("BANK_SELECTED")?.let(model()::onBankSelected)
    }

    /**
     * Returns the concrete view model type, so this fragment can reach requisiteItemState and
     * bankListState.
     */
    override fun model(): EditRequisiteCardViewModel = viewModel

    /**
     * Exposes the same instance through the base type for BaseEditRequisiteFragment.
     */
    override fun requisiteViewModel(): BaseRequisiteViewModel = model()

    override fun openBankSearch() {
        val action = BankSearchDirection(SakeOf.CARD)
        navController().navigateSafely(action)
    }

    companion object {
        const val NO_STATE = 0
    }
}
