package ru.selvotec.feature_documents_impl.payslips.presentation.ui

import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import app.hilt.HiltBaseFragment
import base.observe
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import delegates.payslipAdapterDelegate
import app.company.model.DocumentDiffCallback as ItemDiffCallback
import app.permission.Navigator
import app.tickets.FragmentPaginationListener as PaginationScrollListener
import statewatcher.StateWatcher
import viewbinding.viewBinding
import payslips.PayslipsUiState as PayslipsState
import payslips.PayslipsStateCollector
import payslips.state.PayslipsViewModel
import app.utils.DataUtils
import competition4.SideEffectHandler
import kotlin.reflect.KProperty
import watcher.ModelWatcherBuilder as StateWatcherBuilder

import ru.selvotec.R
import ru.selvotec.feature_documents_impl.databinding.FragmentPayslipsBinding

/**
 * Shows the payslip list with pull-to-refresh, paging and an empty-list hint.
 */
class PayslipsFragment :
    HiltBaseFragment(R.layout.fragment_payslips, 22) {

    lateinit var navigator: Navigator

    lateinit var stateWatcher: StateWatcher<PayslipsState>

    /** Set by HiltBaseFragment's inject(); the state collector needs it before the first state. */
    lateinit var dataUtils: DataUtils

    @get:JvmName("viewModelLazy")
    private val viewModel: PayslipsViewModel by viewModels()
    override fun getViewModel(): PayslipsViewModel = viewModel
    val binding by viewBinding(FragmentPayslipsBinding::bind)

    /**
     * Tapping a row passes that payslip to the view model. AsyncListDiffer compares old and new
     * lists off the main thread using ItemDiffCallback.
     */
    val adapter = AsyncListDifferDelegationAdapter(
        ItemDiffCallback,
        payslipAdapterDelegate { payslip -> viewModel.onPayslipClick(payslip) }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Back goes through the dispatcher, so registered back callbacks still run.
            toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            swipeRefresh.setOnRefreshListener { viewModel.loadPayslips() }

            recyclerView.apply {
                // The qualified name is needed because inside apply a plain adapter means the
                // RecyclerView's own property.
                adapter = this@PayslipsFragment.adapter
                // The scroll listener gets the same layout manager that lays out the list, so its
                // paging checks see the real positions.
                val linearLayoutManager = LinearLayoutManager(requireContext())
                layoutManager = linearLayoutManager
                addOnScrollListener(PaginationScrollListener(linearLayoutManager, this@PayslipsFragment))
            }
        }
        // Observation is tied to the view lifecycle, so rendering stops once the view is
        // destroyed.
        observe(
            viewModel,
            viewLifecycleOwner,
            // The collector maps each view model state to the watched PayslipsState and renders it.
            { state -> PayslipsStateCollector(this, null).invoke(state, null) },
            { effect -> handleEffect(effect) }
        )
        // Each watched state property updates only its own part of the screen
        stateWatcher = StateWatcherBuilder<PayslipsState>().apply {
            watch(PayslipsState::items) { adapter.items = it }
            watch(PayslipsState::isLoading) { binding.progressBar.isVisible = it }
            watch(PayslipsState::isRefreshing) { binding.swipeRefresh.isRefreshing = it }
            watch(PayslipsState::shouldShowNoPayslipsHint) { binding.noPayslipsHint.isVisible = it }
        }.build()
    }

    /**
     * The view model's one-off effects go to the screens' effect handler (its PayslipsFragment
     * kind): a chosen payslip asks for the storage permission, then is saved; a saved file is shown.
     */
    private fun handleEffect(effect: Any) {
        SideEffectHandler(27, this).invoke(effect, null)
    }

    companion object {
        /** The delegated properties (the view model and the view binding), read by the effect handler. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(PayslipsFragment::binding)
    }
}
