package ru.selvotec.feature_vacations.vacations.presentation.list.ui

import adapter.DelegatesAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import callavo.InjectableFragmentBase
import companytoolbar.CompanyToolbarHelper
import decoration.ConditionalDividerDecoration
import app.ui.delegates2.AttachAwareDelegate
import app.company.model.DocumentDiffCallback
import loading.loadingDelegate
import modelwatcher.ModelWatcher
import pagination.PaginationScrollListener
import result.setFragmentResultListener
import ru.selvotec.R
import ru.selvotec.feature_vacations.databinding.FragmentVacationsBinding
import ru.selvotec.feature_vacations.databinding.ItemVacationBinding
import ru.selvotec.feature_vacations.databinding.ItemVacationHeaderBinding
import vacation.VacationHeaderItem
import vacation.VacationItem
import app.vacation.VacationViewModel
import vacation.VacationsState
import vacation.bindVacation
import vacation.bindVacationHeader
import viewbinding.viewBinding
import watcher.ModelWatcherBuilder

class VacationsFragment : InjectableFragmentBase(R.layout.fragment_vacations, 8) {

    lateinit var companyToolbarHelper: CompanyToolbarHelper

    lateinit var modelWatcher: ModelWatcher

    override val viewModel: VacationViewModel by viewModels()

    private val viewBinding by viewBinding(FragmentVacationsBinding::bind)

    /**
     * Built at construction, but the click lambdas read viewModel only when a row is tapped, so
     * the view model is not created before the fragment is attached.
     */
    val adapter = run {
        val onVacationClick: (VacationItem) -> Unit = { viewModel.onVacationClicked(it) }
        val onVacationMenuClick: (VacationItem) -> Unit = { viewModel.onVacationMenuClicked(it) }
        // Delegates match rows by type only; any item that is neither VacationItem nor
        // VacationHeaderItem goes to the loading delegate or to none.
        val vacationDelegate = AttachAwareDelegate<VacationItem, Any, ItemVacationBinding>(
            { inflater, parent -> ItemVacationBinding.inflate(inflater, parent, false) },
            { item, _, _ -> item is VacationItem },
            { bindVacation(onVacationClick, onVacationMenuClick) },
            { parent -> LayoutInflater.from(parent.context) }
        )
        val onHeaderClick: (VacationHeaderItem) -> Unit = { viewModel.onHeaderClicked(it) }
        val headerDelegate = AttachAwareDelegate<VacationHeaderItem, Any, ItemVacationHeaderBinding>(
            { inflater, parent -> ItemVacationHeaderBinding.inflate(inflater, parent, false) },
            { item, _, _ -> item is VacationHeaderItem },
            { bindVacationHeader(onHeaderClick) },
            { parent -> LayoutInflater.from(parent.context) }
        )
        DelegatesAdapter(
            DocumentDiffCallback,
            vacationDelegate,
            headerDelegate,
            loadingDelegate()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        companyToolbarHelper.bindViews(viewBinding.layoutCompanyChooserToolbar)
        companyToolbarHelper.bindAction(viewModel::onCompanyChooserClicked)

        val list = viewBinding.list
        val layoutManager = LinearLayoutManager(requireContext())
        // The same adapter instance is set on the list and read by the divider lookup, so divider
        // positions always refer to the items being shown.
        val listAdapter = adapter
        list.adapter = listAdapter
        list.layoutManager = layoutManager
        // The listener gets the same layout manager the list uses, so its position checks match
        // what is on screen.
        list.addOnScrollListener(object : PaginationScrollListener(layoutManager) {
            override fun onLoadMore() {
                viewModel.loadMore()
            }
        })
        // Throws if the divider drawable is missing from resources.
        val divider = ContextCompat.getDrawable(requireContext(), R.drawable.bg_divider_1dp)!!
        list.addItemDecoration(
            ConditionalDividerDecoration(
                divider,
                { position: Int -> listAdapter.items.getOrNull(position) },
                { item: Any? -> item is VacationItem }
            )
        )

        viewBinding.refreshLayout.setOnRefreshListener(viewModel::onPullToRefresh)

        // Built here and not in a field, because every watcher writes to viewBinding, which exists
        // only while the view does.
        modelWatcher = ModelWatcherBuilder(6).apply {
            watch(VacationsState::isLoading) { viewBinding.progress.isVisible = it }
            watch(VacationsState::items) { adapter.items = it }
            watch(VacationsState::isRefreshing) { viewBinding.refreshLayout.isRefreshing = it }
            watch(VacationsState::isEmpty) { viewBinding.emptyView.isVisible = it }
        }.build()

        // Tied to viewLifecycleOwner, so state and events stop when the view is destroyed, even if
        // the fragment lives on.
        com.google.android.play.core.appupdate.b_2.n(
            viewModel,
            viewLifecycleOwner,
            modelWatcher::update,
            { event -> handleEvent(event) },
            2
        )

        // The key must match the one the menu uses when it sends its result.
        setFragmentResultListener("vacationsMenuRequestKey") { _, bundle ->
            viewModel.onVacationMenuResult(bundle)
        }
        val refreshAction = { viewModel.refresh() }
        setFragmentResultListener("refresh_data_request_key_2131362460") { _, _ -> refreshAction() }
    }
}
