/*
 * Drives the withdrawal screen by binding each WithdrawViewModel source to an observer that
 * updates the layout, sending clicks and the entered sum to the view model, and reloading data
 * after a return from a screen that stored REQUISITE_ADDED as true. Control runs from view events
 * into view model methods, and comes back through the observers to the views. All wiring happens
 * in onViewCreated after the base class has set up, and the sum collector lives only as long as
 * the fragment's view.
 */
package ru.selvotec.features.withdrawal.presentation

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController

import app.ui.feature.withdrawal.presentation.BaseWithdrawFragment
import app.ui.feature.withdrawal.presentation.CardsObserver
import app.ui.feature.withdrawal.presentation.ErrorObserver
import app.ui.feature.withdrawal.presentation.MessageObserver
import app.ui.feature.withdrawal.presentation.NavigationObserver
import app.ui.feature.withdrawal.presentation.SelectedRequisiteObserver
import app.ui.feature.withdrawal.presentation.SumInputObserver
import app.ui.feature.withdrawal.presentation.WithdrawResultObserver

import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import ru.selvotec.R
import ru.selvotec.core.data.api.error.Field
import ru.selvotec.coreviews.view.AppTextInputEditText
import ru.selvotec.coreviews.view.MaterialProgressButton

import unnamed.WithdrawStateObserver
import unnamed.WithdrawValueObserver

class WithdrawFragment : BaseWithdrawFragment(R.layout.fragment_withdraw) {

    override val isRetryable: Boolean = false

    /**
     * Created through viewModels(), so it is scoped to this fragment and keeps its state when the
     * view is recreated, for example on rotation.
     */
    override val viewModel: WithdrawViewModel by viewModels()

    override fun showFieldErrors(fields: List<Field>, fallbackMessage: String, viewGroup: ViewGroup) {
        super.showFieldErrors(fields, fallbackMessage, viewGroup)
        // The base class shows the field errors first, and then the withdraw button is switched
        // off.
        view!!.findViewById<MaterialProgressButton>(R.id.btnWithdraw).isEnabled = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The same two observer classes serve several sources and differ only in the integer
        // passed first; observe, observeEvent and observeNavigation come from the base class.
        observe(viewModel.isLoading, WithdrawStateObserver(0, this))
        observe(viewModel.selectedRequisite, SelectedRequisiteObserver(this))
        observeEvent(viewModel.cards, CardsObserver(this))
        observe(viewModel.balance, WithdrawValueObserver(1, this))
        observe(viewModel.sumInput, SumInputObserver(this))
        observeEvent(viewModel.withdrawResult, WithdrawResultObserver(this))
        observe(viewModel.isSending, WithdrawStateObserver(1, this))
        observe(viewModel.isButtonEnabled, WithdrawStateObserver(2, this))
        observeNavigation(viewModel.navigate, NavigationObserver(this))
        observe(viewModel.commission, WithdrawValueObserver(0, this))
        observeEvent(viewModel.messageEvent, MessageObserver(this))
        observeEvent(viewModel.errorEvent, ErrorObserver(this))

        // tvTitle is looked up inside the requisiteTo block, so the caption set here belongs to
        // that block.
        this.view!!.findViewById<View>(R.id.requisiteTo)
            .findViewById<AppCompatTextView>(R.id.tvTitle)
            .setText(R.string.select_requisite_button)

        this.view!!.findViewById<MaterialProgressButton>(R.id.btnWithdraw).setOnClickListener {
            viewModel.withdraw()
        }

        this.view!!.findViewById<View>(R.id.requisiteTo).setOnClickListener {
            // Choosing a requisite is left to the view model instead of navigating from here.
            viewModel.showRequisites()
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
            // get returns null when the key was never set, and comparing with true treats that
            // like false, so data reloads only after an explicit true.
            val requisiteAdded = it.savedStateHandle.get<Boolean>("REQUISITE_ADDED")
            if (requisiteAdded == true) {
                // Launched in the view model's scope, so the reload is not cancelled when this
                // view is destroyed.
                viewModel.viewModelScope.launch {
                    viewModel.loadData()
                }
            }
        }
    }
}
