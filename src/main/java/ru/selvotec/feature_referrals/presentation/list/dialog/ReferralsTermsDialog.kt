/*
 * Shows the referral terms in a dimmed bottom sheet. onCreate sets the style, onCreateView
 * inflates the layout, onViewCreated attaches the adapter and fills it with referralsTermsItems,
 * and onCreateDialog adds a show listener to the dialog.
 */
package ru.selvotec.feature_referrals.presentation.list.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import bottomsheet.BottomSheetBaseDialog
import bottomsheet.HiltBottomSheetBase
import app.details.DialogShowListener
import referralterms.ReferralsTermsAdapter
import ru.selvotec.R
import ru.selvotec.feature_referrals.databinding.FragmentReferralsTermDialogBinding
import terms.referralsTermsItems
import viewbinding.viewBinding

class ReferralsTermsDialog :
    HiltBottomSheetBase() {

    private val binding by viewBinding(FragmentReferralsTermDialogBinding::bind)

    /**
     * Lazy because requireContext throws until the dialog is attached; here it first runs in
     * onViewCreated.
     */
    private val termsAdapter by lazy {
        ReferralsTermsAdapter(requireContext())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setStyle takes effect only if called before the dialog is created, and onCreateDialog
        // runs after onCreate.
        setStyle(STYLE_NORMAL, R.style.DimmedBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_referrals_term_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            recycler.adapter = termsAdapter
        }
        termsAdapter.setItems(referralsTermsItems)
    }

    /**
     * The show listener is set before the dialog is shown, so it runs on each show; the cast
     * expects the base class to return a BottomSheetBaseDialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also { dialog ->
            dialog.setOnShowListener(
                DialogShowListener(
                    dialog as BottomSheetBaseDialog,
                    this,
                    2
                )
            )
        }
    }
}
