/*
 * Shows a searchable list of banks and hands the chosen bank back to the previous screen through a
 * navigation result. It copies the navigation argument into the view model, starts loads on
 * creation, on pull-to-refresh and on typed queries, and renders the view model's banks, empty and
 * loading states. A tap in the list goes out as a selection event through the view model, and the
 * fragment answers that event by setting a result keyed by the SakeOf value.
 */
package ru.selvotec.features.banksearch.presentation

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import app.shared.core.extensions.TextChangesWatcher
import app.shared.features.banks.presentation.BaseFragment
import app.shared.features.banks.presentation.BankSearchFragmentArgs
import app.shared.features.banks.presentation.adapter.BankAdapter

import com.google.android.material.transition.MaterialSharedAxis

import kotlinx.android.synthetic.main.fragment_banks_search.*
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

import ru.selvotec.R

class BankSearchFragment :
    BaseFragment(R.layout.fragment_banks_search) {

    override val viewModel by viewModels<BankSearchViewModel>()

    private val sakeOfArgs by navArgs<BankSearchFragmentArgs>()

    /**
     * The tap handler pairs the bank with the view model's sakeOf, so it relies on that property
     * having been set in onViewCreated.
     */
    private val bankAdapter = BankAdapter { bank ->
        viewModel.apply {
            sendEvent(bankSelection, bank to sakeOf)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true).apply {
            duration = resources
                .getInteger(R.integer.motion_animation_duration_large)
                .toLong()
        }

        returnTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false).apply {
            duration = resources
                .getInteger(R.integer.motion_animation_duration_large)
                .toLong()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = bankAdapter
        }

        viewModel.apply {
            // Must come before loadBankItems, which branches on sakeOf and would throw while this
            // lateinit property is still unset.
            sakeOf = sakeOfArgs.sakeOf

            loadBankItems(
                isNeedShowLoader = true,
                query = null
            )
        }

        swipeRefresh.setOnRefreshListener {
            viewModel.loadBankItems(isNeedShowLoader = true, query = null)
        }

        observe(viewModel.banks) { bankItems ->
            bankAdapter.setBanks(banks = bankItems)
        }

        // The result key joins the enum name with a fixed suffix, e.g. CARD gives
        // CARD_KEY_FROM_BANK_SEARCH, so account and card callers listen on separate keys.
        observeEvent(viewModel.bankSelection) { (bankItem, sakeOf) ->
            setNavigationResult(
                data = bankItem,
                key = "${sakeOf}_KEY_FROM_BANK_SEARCH"
            )
        }

        observe(viewModel.isEmpty) { isEmpty -> toggle(isEmpty) }

        observe(viewModel.isLoading) { isLoading -> toggle(isLoading) }

        etSearch.post {
            // The search key is consumed only when at least three characters are typed, and then
            // it only dismisses the keyboard; loading itself comes from the text flow below.
            // Returning false otherwise lets the default action run.
            etSearch.setOnEditorActionListener { v, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH && v.text.length >= 3) {
                    doAsAny {
                        hideKeyboard()
                    }
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            val queryFlow = MutableStateFlow("")
            etSearch.addTextChangedListener(TextChangesWatcher(queryFlow))

            // Waits 300 ms after the last change and drops repeats, so typing "abc" quickly gives
            // one search. One or two characters trigger nothing, and an emptied field reloads the
            // full list without the loader; the flow's initial empty value also follows this path,
            // so a second unfiltered load follows the first one.
            queryFlow.debounce(300L)
                .distinctUntilChanged()
                .collect { query ->
                    viewModel.apply {
                        when {
                            query.length >= 3 -> loadBankItems(
                                isNeedShowLoader = true,
                                query = query
                            )
                            query.isEmpty() -> loadBankItems(
                                isNeedShowLoader = false,
                                query = null
                            )
                        }
                    }
                }
        }
    }

    override fun isBottomNavigationVisible(): Boolean = false

}
