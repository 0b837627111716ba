/*
 * Shows a paged list of vacations grouped under headers, with a company chooser toolbar,
 * pull-to-refresh, a progress indicator and an empty view, and sends every user action to
 * VacationViewModel. The adapter picks a delegate by item type: VacationItem rows,
 * VacationHeaderItem headers, and a loading row. onViewCreated wires the list and toolbar, then
 * builds a ModelWatcher that binds each watched state property to one view; events are turned into
 * navigation by handleEvent. Results come back through two fragment result keys: one from the
 * bottom menu dialog opened here, and one set by VacationReschedulingFragment to ask for a reload.
 */
package ru.selvotec.feature_vacations.vacations.presentation.list.ui

import adapter.DelegatingAdapter as DelegatesAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import callavo.InjectableFragmentBase
import app.company.toolbar.CompanyToolbarHelper
import decoration.ConditionalDividerDecoration
import app.ui.delegates2.AdapterBindingScope
import app.ui.delegates2.AttachAwareDelegate
import app.company.model.DiffCallback
import loading.loadingDelegate
import adapter.diff.ModelNode as ModelWatcher
import pagination.PaginationScrollListener
import ru.selvotec.R
import ru.selvotec.feature_vacations.databinding.FragmentVacationsBinding
import ru.selvotec.feature_vacations.databinding.ItemVacationBinding
import ru.selvotec.feature_vacations.databinding.ItemVacationHeaderBinding
import vacation.VacationHeaderItem
import vacation.VacationItem
import app.vacation.NavigatedToCompanyChoice
import app.vacation.NavigatedToRescheduling
import app.vacation.NavigatedToVacationMenu
import app.vacation.VacationViewModel
import app.vacation.VacationsEvent
import vacation.VacationsState
import vacation.bindVacation
import vacation.bindVacationHeader
import viewbinding.viewBinding
import watcher.ModelWatcherBuilder

class VacationsFragment : InjectableFragmentBase(R.layout.fragment_vacations, 8) {

    /**
     * Must be assigned before onViewCreated runs, since that method binds the toolbar views
     * through it straight away.
     */
    lateinit var companyToolbarHelper: CompanyToolbarHelper

    /**
     * Reassigned on every onViewCreated, so each new view gets a watcher whose lambdas refer to
     * its own binding.
     */
    lateinit var modelWatcher: ModelWatcher

    // Its getter gets its own JVM name, as getViewModel() is the base's override.
    @get:JvmName("viewModelLazy")
    private val viewModel: VacationViewModel by viewModels()
    override fun getViewModel(): VacationViewModel = viewModel

    private val viewBinding by viewBinding(FragmentVacationsBinding::bind)

    /**
     * Built once with the fragment, so it outlives each view and is reattached in onViewCreated.
     * The click lambdas read viewModel only when invoked, so building the adapter does not create
     * the view model early.
     */
    val adapter = run {
        val onVacationClick: (VacationItem) -> Unit = { viewModel.onVacationClicked(it) }
        val onVacationMenuClick: (VacationItem) -> Unit = { viewModel.onVacationMenuClicked(it) }
        // The arguments are the row inflater, a type test that ignores the list and position, the
        // bind step, and the inflater source.
        val vacationDelegate = AttachAwareDelegate(
            { inflater: LayoutInflater, parent: ViewGroup -> ItemVacationBinding.inflate(inflater, parent, false) },
            { item: Any, _: List<Any>, _: Int -> item is VacationItem },
            { scope: AdapterBindingScope -> scope.bindVacation(onVacationClick, onVacationMenuClick) },
            { parent: ViewGroup -> LayoutInflater.from(parent.context) }
        )
        val onHeaderClick: (VacationHeaderItem) -> Unit = { viewModel.onHeaderClicked(it) }
        val headerDelegate = AttachAwareDelegate(
            { inflater: LayoutInflater, parent: ViewGroup -> ItemVacationHeaderBinding.inflate(inflater, parent, false) },
            { item: Any, _: List<Any>, _: Int -> item is VacationHeaderItem },
            { scope: AdapterBindingScope -> scope.bindVacationHeader(onHeaderClick) },
            { parent: ViewGroup -> LayoutInflater.from(parent.context) }
        )
        DelegatesAdapter(
            DiffCallback.INSTANCE,
            vacationDelegate,
            headerDelegate,
            loadingDelegate()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        companyToolbarHelper.bindViews(viewBinding.layoutCompanyChooserToolbar)
        companyToolbarHelper.bindCompanySelector { viewModel.onCompanyChooserClicked() }

        val list = viewBinding.list
        // A fresh layout manager per view; the same instance goes to the pagination listener, so
        // both work on the same layout.
        val layoutManager = LinearLayoutManager(requireContext())
        val listAdapter = adapter
        list.adapter = listAdapter
        list.layoutManager = layoutManager
        list.addOnScrollListener(object : PaginationScrollListener(layoutManager) {
            override fun onLoadMore() {
                viewModel.loadMore()
            }
        })
        // The !! throws if the drawable cannot be resolved, failing view creation.
        val divider = ContextCompat.getDrawable(requireContext(), R.drawable.bg_divider_1dp)!!
        // The first lambda is false for any position outside the current items, and the second
        // matches only VacationItem entries, not headers or the loading row.
        list.addItemDecoration(
            ConditionalDividerDecoration(
                divider,
                { position: Int -> listAdapter.items.getOrNull(position) != null },
                { item: Any? -> item is VacationItem }
            )
        )

        // The spinner is switched off only through the isRefreshing watcher below, so the view
        // model must clear that flag when the refresh ends.
        viewBinding.refreshLayout.setOnRefreshListener(viewModel::onPullToRefresh)

        modelWatcher = ModelWatcherBuilder<VacationsState>().apply {
            watch(VacationsState::companyInfo) { companyToolbarHelper.bindCompanyInfo(it) }
            watch(VacationsState::isLoading) { viewBinding.progress.isVisible = it }
            // The new list goes to the adapter, which compares it with the old one using
            // DiffCallback.INSTANCE.
            watch(VacationsState::items) { adapter.items = it }
            watch(VacationsState::isRefreshing) { viewBinding.refreshLayout.isRefreshing = it }
            watch(VacationsState::isEmpty) { viewBinding.emptyView.isVisible = it }
        }.build()

        // Receives the view model, the view lifecycle owner, a state consumer that feeds
        // modelWatcher, and an event consumer that calls handleEvent.
        com.google.android.play.core.appupdate.b_2.n(
            viewModel,
            viewLifecycleOwner,
            { state -> modelWatcher.invoke(state) },
            { event: VacationsEvent -> handleEvent(event) },
            2
        )

        // This key is the one passed as "requestKey" to the bottom menu dialog in handleEvent, so
        // the menu choice returns here.
        setFragmentResultListener("vacationsMenuRequestKey") { _, bundle ->
            viewModel.onVacationMenuResult(bundle)
        }
        val refreshAction = { viewModel.refresh() }
        // VacationReschedulingFragment sets a result under this exact key before it opens
        // statement details; the two strings must stay equal or the reload never fires.
        setFragmentResultListener("refresh_data_request_key_2131362460") { _, _ -> refreshAction() }
    }

    /**
     * Each event becomes one navigation call. The menu list is turned into an array so bundleOf
     * can store it, and the vacation id goes as "vacationId", the argument the rescheduling screen
     * reads.
     */
    private fun handleEvent(event: VacationsEvent) {
        when (event) {
            is NavigatedToVacationMenu -> findNavController().navigate(
                R.id.action_vacationsFragment_to_bottomMenuDialog,
                bundleOf("requestKey" to "vacationsMenuRequestKey", "requestId" to event.requestId, "title" to event.title,
                    "menu" to event.menu.toTypedArray()),
            )
            is NavigatedToCompanyChoice -> findNavController().navigate(R.id.action_vacationsFragment_to_companiesFragment)
            is NavigatedToRescheduling -> findNavController().navigate(
                R.id.action_vacationsFragment_to_vacationReschedulingFragment,
                bundleOf("vacationId" to event.vacation.id),
            )
        }
    }
}
