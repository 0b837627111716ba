/*
 * Drives the taxi withdrawal screen for the account passed in navigation arguments. It hands that
 * account to TaxiWithdrawViewModel, binds the view model's sources to taxi observers, and sends
 * clicks and the entered sum to the view model. It also reloads data after a return from a screen
 * that stored REQUISITE_ADDED as true. Because of the 1000 ms debounce, keystrokes at 0, 300 and
 * 600 ms give one onSumInputChanged call at about 1600 ms, and distinctUntilChanged drops a value
 * equal to the previous one. Tapping the requisite block navigates straight to the requisites list
 * from here.
 */
package ru.selvotec.features.withdrawal.taxi.presentation

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import app.ui.feature.withdrawal.taxi.presentation.BaseTaxiWithdrawFragment
import app.ui.feature.withdrawal.taxi.presentation.TaxiCardsObserver
import app.ui.feature.withdrawal.taxi.presentation.TaxiErrorObserver
import app.ui.feature.withdrawal.taxi.presentation.TaxiMessageObserver
import app.ui.feature.withdrawal.taxi.presentation.TaxiNavigationObserver
import app.ui.feature.withdrawal.taxi.presentation.TaxiSelectedRequisiteObserver
import app.ui.feature.withdrawal.taxi.presentation.TaxiSumInputObserver
import app.ui.feature.withdrawal.taxi.presentation.TaxiWithdrawArgs
import app.ui.feature.withdrawal.taxi.presentation.TaxiWithdrawResultObserver

import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import ru.selvotec.R
import ru.selvotec.core.data.api.error.Field
import ru.selvotec.coreviews.view.AppTextInputEditText
import ru.selvotec.coreviews.view.MaterialProgressButton

import unnamed.TaxiWithdrawStateObserver
import unnamed.TaxiWithdrawValueObserver

class TaxiWithdrawFragment : BaseTaxiWithdrawFragment(R.layout.fragment_withdraw) {

    override val isRetryable: Boolean = false

    override val viewModel: TaxiWithdrawViewModel by viewModels()

    /**
     * Read lazily from the fragment's arguments on first access, which happens in onViewCreated.
     */
    private val args: TaxiWithdrawArgs by navArgs()

    override fun showFieldErrors(fields: List<Field>, fallbackMessage: String, viewGroup: ViewGroup) {
        super.showFieldErrors(fields, fallbackMessage, viewGroup)
        // The withdraw button is switched off only after the base has rendered the field errors.
        view!!.findViewById<MaterialProgressButton>(R.id.btnWithdraw).isEnabled = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val account = args.account

        // Assigned before any observer or listener is attached, so later withdraw and loadData
        // calls already have the account.
        viewModel.account = account

        observe(viewModel.isLoading, TaxiWithdrawStateObserver(0, this))
        observe(viewModel.selectedRequisite, TaxiSelectedRequisiteObserver(this))
        observeEvent(viewModel.cards, TaxiCardsObserver(this))
        observe(viewModel.balance, TaxiWithdrawValueObserver(1, this))
        observe(viewModel.sumInput, TaxiSumInputObserver(this))
        observeEvent(viewModel.withdrawResult, TaxiWithdrawResultObserver(this))
        observe(viewModel.isSending, TaxiWithdrawStateObserver(1, this))
        observe(viewModel.isButtonEnabled, TaxiWithdrawStateObserver(2, this))
        observeNavigation(viewModel.navigate, TaxiNavigationObserver(this))
        observe(viewModel.commission, TaxiWithdrawValueObserver(0, this))
        observeEvent(viewModel.messageEvent, TaxiMessageObserver(this))
        observeEvent(viewModel.errorEvent, TaxiErrorObserver(this))

        this.view!!.findViewById<View>(R.id.requisiteTo)
            .findViewById<AppCompatTextView>(R.id.tvTitle)
            .setText(R.string.select_requisite_button)

        this.view!!.findViewById<MaterialProgressButton>(R.id.btnWithdraw).setOnClickListener {
            viewModel.withdraw()
        }

        this.view!!.findViewById<View>(R.id.requisiteTo).setOnClickListener {
            // The generated direction is built and passed straight to the nav controller; inside
            // apply, this refers to the action object, not the fragment.
            TaxiWithdrawFragmentDirections.actionSecondTaxiWithdrawingToRequisitesListFragment().apply {
                findNavController().navigate(this)
            }
        }

        // React to the entered sum once typing pauses
        this.view!!.findViewById<AppTextInputEditText>(R.id.etSumInput)
            .textFlowState
            .debounce(1000L)
            .distinctUntilChanged()
            .onEach { viewModel.onSumInputChanged(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // A requisite was added on the screen we came back from
        findNavController().currentBackStackEntry?.let {
            // A missing key yields null and counts as not added; only a stored true triggers the
            // reload.
            val requisiteAdded = it.savedStateHandle.get<Boolean>("REQUISITE_ADDED")
            if (requisiteAdded == true) {
                // The reload runs in the view model's scope rather than the view's, so leaving the
                // screen does not cancel it.
                viewModel.viewModelScope.launch {
                    viewModel.loadData()
                }
            }
        }
    }
}
