package ru.selvotec.feature_applications_impl.presentation.list

import adapter.composite.createDefaultCompositeConfig
import adapter.list.DiffListAdapter
import adapter.mapper.createDefaultMapperConfig
import adapter.range.createRangeConfig
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.applications3.ApplicationsState
import app.applications3.BalancesViewModel
import app.company.model.DocumentDiffCallback
import app.company.toolbar.TaggedHolder
import app.hilt.HiltBaseFragment
import com.google.android.play.core.appupdate.b_2
import app.tickets.FragmentPaginationListener
import app.ui.dpToPx
import app.util2.viewBinding
import documents.ui.DocumentItemDecoration
import javax.inject.Inject
import modelwatcher.ModelWatcher
import modelwatcher.builder.ModelWatcherBuilder
import ru.selvotec.R
import ru.selvotec.feature_applications_impl.databinding.FragmentApplicationsBinding

/**
 * The second constructor argument is passed through unchanged to the base fragment.
 */
class ApplicationsFragment : HiltBaseFragment(
    R.layout.fragment_applications,
    6
) {

    private val applicationsViewModel: BalancesViewModel by viewModels()

    override fun getViewModel(): BalancesViewModel = applicationsViewModel

    private val binding by viewBinding(FragmentApplicationsBinding::bind)

    /**
     * The click lambda reads viewModel only when an item is tapped, so building the adapter at
     * construction does not touch the lazily created view model.
     */
    private val adapter = DiffListAdapter(
        DocumentDiffCallback,
        createRangeConfig(dpToPx(16), 0),
        createDefaultCompositeConfig(),
        listOf(
            { item -> viewModel.onApplicationClick(item) }
        ),
        createDefaultMapperConfig()
    )

    // HiltBaseFragment (id 6) sets it: the company chooser toolbar helper.
    @Inject
    lateinit var companyToolbarHelper: TaggedHolder

    private lateinit var modelWatcher: ModelWatcher

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        companyToolbarHelper.bindViews(binding.layoutApplicationsCompanyChooserToolbar)
        companyToolbarHelper.bindCompanySelector(
            viewModel::onSelectCompanyClick
        )
        binding.documentsList.apply {
            val manager = LinearLayoutManager(requireContext())
            // Inside apply, a bare adapter means RecyclerView.adapter, so the fragment's adapter
            // must be qualified.
            adapter = this@ApplicationsFragment.adapter
            layoutManager = manager
            // The listener gets the same manager instance the list uses, so it reads positions
            // from the real layout.
            addOnScrollListener(
                FragmentPaginationListener(
                    manager,
                    this@ApplicationsFragment
                )
            )
            // View types come from the fragment's adapter, the one installed on the list.
            addItemDecoration(
                DocumentItemDecoration(
                    0,
                    this@ApplicationsFragment.adapter::getItemViewType
                )
            )
        }
        binding.refreshLayout.setOnRefreshListener(viewModel::onRefreshListener)
        // Pushes each watched state field to its view when it changes
        modelWatcher = ModelWatcherBuilder<ApplicationsState>(6).apply {
            watch(ApplicationsState::companyInfo) { companyInfo ->
                companyToolbarHelper.bindCompanyInfo(companyInfo)
            }
            watch(ApplicationsState::items) { items ->
                adapter.submitList(items)
            }
            // Also clears the spinner started by a swipe refresh once loading ends.
            watch(ApplicationsState::isLoading) { isLoading ->
                binding.refreshLayout.isRefreshing = isLoading
            }
        }.build()
        // Must run after modelWatcher is built: the bound reference reads the lateinit property at
        // this point and would throw if it were unset.
        b_2.n(viewModel, viewLifecycleOwner, modelWatcher::invoke, ::handleEffect, 2)
    }

}
