/*
 * Shows the applications of the chosen company as a paged, pull-to-refresh list under a company
 * chooser toolbar. Data flows one way: BalancesViewModel emits ApplicationsState, which the model
 * watcher applies to the toolbar, the adapter and the spinner, and it emits navigation events,
 * which handleEffect turns into navigation calls. Row clicks, the company selector and the refresh
 * gesture call back into the view model. The views and the watcher are set up before the
 * subscription, since the state callback reads the watcher.
 */
package ru.selvotec.feature_applications_impl.presentation.list

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.applications3.ApplicationsNavigationEvent
import app.applications3.ApplicationsState
import app.applications3.BalancesViewModel
import app.applications3.NavigatedBack
import app.applications3.NavigatedToApplicationDetails
import app.applications3.NavigatedToCompanies
import app.company.model.DocumentDiffCallback
import app.company.toolbar.TaggedHolder
import app.context3.ItemMatcher
import app.hilt.HiltBaseFragment
import app.support.resolveThemeColor
import app.tickets.FragmentPaginationListener
import app.ui.binding.ItemInfoBinding
import com.bumptech.glide.Glide
import com.google.android.play.core.appupdate.b_2
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import documents.ui.DocumentItemDecoration
import formatting.formatAmount
import javax.inject.Inject
import adapter.diff.ModelNode
import ru.selvotec.R
import ru.selvotec.core.presentation.model.LoadingState
import ru.selvotec.feature_applications_impl.databinding.FragmentApplicationsBinding
import ui.items.ApplicationItem
import viewbinding.viewBinding
import watcher.ModelWatcherBuilder

class ApplicationsFragment : HiltBaseFragment(
    R.layout.fragment_applications,
    6
) {

    /**
     * Scoped to the fragment and created on first access, so it outlives view recreation.
     */
    private val applicationsViewModel: BalancesViewModel by viewModels()

    override fun getViewModel(): BalancesViewModel = applicationsViewModel

    private val binding by viewBinding(FragmentApplicationsBinding::bind)

    /**
     * Built with the fragment rather than with the view; each new items list is diffed against the
     * old one with DocumentDiffCallback on a background thread before the rows update.
     */
    private val adapter = AsyncListDifferDelegationAdapter<ItemMatcher>(
        DocumentDiffCallback,
        adapterDelegateViewBinding<ApplicationItem, ItemMatcher, ItemInfoBinding>({ inflater, parent ->
            // The application row (item_application), its views in ItemInfoBinding's order.
            val row = inflater.inflate(R.layout.item_application, parent, false)
            ItemInfoBinding(
                row as ConstraintLayout,
                row.findViewById(R.id.iv_application_icon),
                row.findViewById(R.id.tv_application_subtitle),
                row.findViewById(R.id.tv_application_sum),
                row.findViewById(R.id.tv_application_title),
            )
        }) {
            // Set once per holder; item is read at click time, so a recycled row reports the item
            // it now shows.
            binding.root.setOnClickListener { viewModel.onApplicationClick(item) }
            // Runs on every bind, so recycled rows get fresh texts, colour and image; Glide's
            // into() replaces any earlier request on the same ImageView.
            bind {
                binding.value.text = item.title
                binding.title.text = item.description
                binding.subtitle.text = formatAmount(item.amount, true)
                binding.subtitle.setTextColor(context.resolveThemeColor(item.sumTextColor))
                Glide.with(binding.icon).load(item.icon).into(binding.icon)
            }
        },
    )

    // HiltBaseFragment (id 6) sets it: the company chooser toolbar helper.
    @Inject
    lateinit var companyToolbarHelper: TaggedHolder

    private lateinit var modelWatcher: ModelNode

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        companyToolbarHelper.bindViews(binding.layoutApplicationsCompanyChooserToolbar)
        companyToolbarHelper.bindCompanySelector(
            viewModel::onSelectCompanyClick
        )
        // The decoration below looks rows up with getOrNull, which gives null past the end instead
        // of throwing, e.g. position 3 when there are 3 items.
        binding.documentsList.apply {
            val manager = LinearLayoutManager(requireContext())
            adapter = this@ApplicationsFragment.adapter
            layoutManager = manager
            addOnScrollListener(
                FragmentPaginationListener(
                    manager,
                    this@ApplicationsFragment
                )
            )
            // The items come from the fragment's adapter, the one installed on the list.
            addItemDecoration(
                DocumentItemDecoration(0) { position: Int -> this@ApplicationsFragment.adapter.items.getOrNull(position) }
            )
        }
        // The spinner is not turned off here; it follows loadingState below and stays on while the
        // state is REFRESHING.
        binding.refreshLayout.setOnRefreshListener(viewModel::onRefreshListener)
        // Pushes each watched state field to its view when it changes
        modelWatcher = ModelWatcherBuilder<ApplicationsState>().apply {
            watch(ApplicationsState::companyInfo) { companyInfo ->
                companyToolbarHelper.bindCompanyInfo(companyInfo)
            }
            // Elements that are not ItemMatcher are dropped: five elements with one of another
            // type give four rows.
            watch(ApplicationsState::items) { items ->
                adapter.items = items.filterIsInstance<ItemMatcher>()
            }
            watch(ApplicationsState::loadingState) { loadingState ->
                binding.refreshLayout.isRefreshing = loadingState == LoadingState.REFRESHING
            }
        }.build()
        // modelWatcher must be assigned above this call, since the state lambda reads the lateinit
        // property and would throw if a state arrived first.
        b_2.n(viewModel, viewLifecycleOwner, { state -> modelWatcher.invoke(state) }, { effect -> handleEffect(effect) }, 2)
    }

    private fun handleEffect(effect: ApplicationsNavigationEvent) {
        // The destination must read the argument under this same key; bundleOf throws
        // IllegalArgumentException when effect.application is a type a Bundle cannot hold.
        when (effect) {
            is NavigatedToApplicationDetails -> findNavController().navigate(
                R.id.action_applicationsFragment_to_applicationDetailsDialogFragment,
                bundleOf("APPLICATION_DETAILS_ITEM_ARG_KEY" to effect.application),
            )
            is NavigatedToCompanies -> findNavController().navigate(R.id.action_applicationsFragment_to_companiesFragment)
            is NavigatedBack -> findNavController().popBackStack()
        }
    }
}
