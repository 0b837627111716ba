/*
 * Entry screen of the self-employment offer. It tints the toolbar's navigation icon and routes the
 * done button to the shared submit listener. On each submit event from OfferTalbeNexViewModel it
 * navigates to the install step.
 */
package ru.selvotec.features.offerselfemployment.initial

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import ru.selvotec.R
import ru.selvotec.coreviews.view.MaterialProgressButton
import shared.app.UiUtils
import shared.app.features.offer.initial.OfferSelfEmploymentBaseFragment
import shared.app.features.offer.initial.SubmitClickListener

class OfferTalbeNexFragment :
    OfferSelfEmploymentBaseFragment(R.layout.fragment_offer_self_employment) {

    override fun isFlagSet(): Boolean = false

    override val viewModel: OfferTalbeNexViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe call skips tinting when the toolbar has no navigation icon.
        requireView().findViewById<Toolbar>(R.id.toolbar).navigationIcon?.setTint(UiUtils.getColorCompat(requireContext(), R.color.navIconColor))
        requireView().findViewById<MaterialProgressButton>(R.id.btnDone).setOnClickListener(SubmitClickListener(this))
        this.observeEvent(viewModel.submitEvents) {
            // Arguments, navigation options and extras are all null, so the action's own defaults
            // apply.
            navController.navigate(R.id.action__OfferTalbeNexFragment__to__OfferTalbeNexInstallMyNalogFragment, null, null, null)
        }
    }
}
