/*
 * Shows the ticket filter screen: a list with rows of two kinds, a date-range row and a switch for
 * hiding closed tickets, plus apply and reset buttons. Row taps, switch changes and button clicks
 * go to the view model. Each state it emits is handed to FiltersStateCollector, and the renderer
 * built in onViewCreated fills the adapter and enables the apply button. Each action reaches
 * handleAction, which either opens the date picker or posts the chosen filters as a fragment
 * result and navigates back.
 */
package ru.sollazo.feature_technical_support.tickets.presentation.filter.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.hilt.HiltBaseFragment
import clicks.singleClick
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import decoration.ConditionalDividerDecoration
import components.FenveTraViewModelFactory as ViewModelFactory
import fenvetra.FiltersAction0
import androidx.lifecycle.ViewModelProvider
import app.company.model.DocumentDiffCallback
import app.context3.ItemMatcher
import androidx.core.os.bundleOf
import app.tickets.filters.NavigatedToDateRangePicker
import app.tickets.filters.NavigatedToTicketsList
import fenvetra.AlwaysTrueFilter2
import extensions.getDrawableCompat
import extensions.viewBinding
import filters.items.FiltersDateInputItem
import filters.items.FiltersSwitchInputItem
import app.tickets.filters.FiltersViewModel
import filterui.FiltersDatePicker
import fenvetra.FilterAvailableProperty
import fenvetra.FiltersStateCollector
import fenvetra.ItemsProperty
import modelwatch.ModelWatcher
import rendering.StateRendererBuilder
import ru.sollazo.feature_technical_support.databinding.FragmentTechnicalSupportWithButtonsBinding
import ru.sollazo.feature_technical_support.databinding.ItemTicketFilterPeriodBinding
import ru.sollazo.feature_technical_support.databinding.ItemTicketFilterSwitchBinding
import ru.selvotec.R
import ru.selvotec.core_utils.resolve

class FenveTraFragment :
    HiltBaseFragment(R.layout.fragment_technical_support_with_buttons, 2) {

    lateinit var viewModelFactory: ViewModelFactory

    /** Renders each screen state that [FiltersStateCollector] builds. */
    lateinit var modelWatcher: ModelWatcher

    /** The rows' factory, whose mapping [FiltersStateCollector] holds. */
    @JvmField
    val itemFactory = Any()

    private val binding by viewBinding(FragmentTechnicalSupportWithButtonsBinding::bind)

    /**
     * Built lazily on first access. FiltersAction0(this, 4) is invoked for the factory and the
     * result is cast, so anything that is not a ViewModelProvider.Factory throws
     * ClassCastException at that point.
     */
    private val filtersViewModel: FiltersViewModel by viewModels { FiltersAction0(this, 4).invoke() as ViewModelProvider.Factory }

    /**
     * Hands the base fragment the filters view model built above.
     */
    override fun getViewModel(): FiltersViewModel = filtersViewModel

    override fun isBottomNavVisible() = false

    /**
     * One picker instance is kept for the fragment's life and reused each time the view model asks
     * for the date range picker.
     */
    private val datePicker = FiltersDatePicker()

    /**
     * Diffs new lists with DocumentDiffCallback and picks a delegate by item type: a
     * FiltersDateInputItem gets the period row and a FiltersSwitchInputItem gets the switch row.
     */
    private val adapter = AsyncListDifferDelegationAdapter(
        DocumentDiffCallback,
        adapterDelegateViewBinding<FiltersDateInputItem, ItemMatcher, ItemTicketFilterPeriodBinding>(
            { inflater, parent -> ItemTicketFilterPeriodBinding.inflate(inflater, parent, false) }
        ) {
            // Set once when the row's holder is created, not on each bind; tapping anywhere on the
            // row goes to the view model's period handler.
            binding.root.setOnClickListener { viewModel.onPeriodClicked() }
            // With no date range the text is set to null, which leaves the value empty.
            bind { binding.tvFilterValue.text = item.dateRange?.let { context.resolve(it) } }
        },
        adapterDelegateViewBinding<FiltersSwitchInputItem, ItemMatcher, ItemTicketFilterSwitchBinding>(
            { inflater, parent -> ItemTicketFilterSwitchBinding.inflate(inflater, parent, false) }
        ) {
            // Also set once per holder. Android calls this listener when isChecked is changed in
            // code, so the bind below reports the item's own value back whenever it differs from
            // what the recycled switch last showed.
            binding.switchFilter.setOnCheckedChangeListener { _, isChecked ->
                viewModel.onClosedTicketsHiddenChanged(isChecked)
            }
            bind { binding.switchFilter.isChecked = item.isChecked }
        }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rendererBuilder = StateRendererBuilder(6)
        @Suppress("UNCHECKED_CAST")
        rendererBuilder.bind(ItemsProperty.itemsProperty) { items -> adapter.items = items as List<ItemMatcher> }
        // Applying is offered once the filters differ from those the screen opened with.
        rendererBuilder.bind(FilterAvailableProperty.filterAvailableProperty) { isFilterAvailable ->
            binding.btnTechnicalSupportPositive.isEnabled = isFilterAvailable as Boolean
        }
        // modelWatcher is lateinit and used by the state collector passed below, so it must be
        // built before that call.
        modelWatcher = ModelWatcher(rendererBuilder.build())
        with(binding) {
            toolbar.setTitle(R.string.ticket_filters_title)
            // Going up this way posts no filters result, so the tickets screen's onFiltersResult
            // is not called.
            toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
            // The positive button applies the filters and the negative one resets them; both
            // handlers only forward to the view model.
            btnTechnicalSupportPositive.setText(R.string.ticket_filters_apply_button_title)
            btnTechnicalSupportNegative.setText(R.string.ticket_filters_reset_button_title)
            btnTechnicalSupportPositive.singleClick { viewModel.onApplyButtonClicked() }
            btnTechnicalSupportNegative.singleClick { viewModel.onResetButtonClicked() }
        }
        binding.rvTechnicalSupport.apply {
            // The qualifier is needed because inside apply a bare adapter would name
            // RecyclerView's own adapter property, which would assign it to itself.
            adapter = this@FenveTraFragment.adapter
            layoutManager = LinearLayoutManager(requireContext())
            // requireNotNull throws if the divider drawable cannot be loaded. Every row gets a
            // divider; the decoration reads the adapter's current list on each call.
            addItemDecoration(
                ConditionalDividerDecoration(
                    requireNotNull(getDrawableCompat(requireContext(), R.drawable.divider_technical_support)),
                    { this@FenveTraFragment.adapter.items },
                    AlwaysTrueFilter2.instance
                )
            )
        }
        // Keep this last, after modelWatcher is built and the list is wired.
        com.google.android.play.core.appupdate.b_2.n(
            viewModel,
            viewLifecycleOwner,
            { state -> FiltersStateCollector(this, null).invoke(state, null) },
            { action -> handleAction(action) },
            2
        )
    }

    /** The view model's navigations: the date range picker, or back to the tickets with the filters. */
    private fun handleAction(action: Any) {
        // Any other action type is ignored.
        when (action) {
            is NavigatedToDateRangePicker -> {
                // The range arrives untyped and is cast without a check. A null range is passed to
                // the picker as is, and the range the user picks goes back through
                // onDateRangeSelected.
                @Suppress("UNCHECKED_CAST")
                val range = action.dateRange as Pair<Long, Long>?
                datePicker.show(childFragmentManager, range) { viewModel.onDateRangeSelected(it) }
            }
            is NavigatedToTicketsList -> {
                // The tickets screen reads the filters from the entry named as the request key.
                requireActivity().supportFragmentManager.setFragmentResult(
                    "FILTERS_RESULT_KEY",
                    bundleOf("FILTERS_RESULT_KEY" to action.filters)
                )
                // The result is posted before leaving. The activity's fragment manager holds it
                // until TicketsFragment's listener for the same key, registered in its onCreate,
                // is at least started, and then delivers it once.
                findNavController().navigateUp()
            }
        }
    }
}
