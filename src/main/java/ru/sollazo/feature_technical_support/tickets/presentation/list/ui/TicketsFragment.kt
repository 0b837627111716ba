/*
 * Shows the list of support tickets and reacts to results from the screens it opens. onCreate
 * registers listeners on the activity's fragment manager for four result keys, each forwarding to
 * the view model. onStart calls loadTickets and onStop cancels the view model's job. onViewCreated
 * binds state properties to the adapter, the pull-to-refresh circle, the loading overlay, the
 * creation button and the list's visibility, then hands each state to TicketsStateCollector and
 * each action to handleAction. Taps open ticket details, the filter screen with the current
 * filters, or ticket creation.
 */
package ru.sollazo.feature_technical_support.tickets.presentation.list.ui

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.hilt.HiltBaseFragment
import clicks.singleClick
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import decoration.ConditionalDividerDecoration
import app.company.model.DiffCallback
import extensions.getDrawableCompat
import extensions.viewBinding
import rendering.StateRendererBuilder
import ru.sollazo.feature_technical_support.databinding.FragmentTicketsBinding
import ru.sollazo.feature_technical_support.databinding.ItemTicketBinding
import ru.selvotec.R
import android.widget.TextView
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import ru.selvotec.core.presentation.model.LoadingState
import ru.selvotec.core_utils.resolve
import ticket.TicketItem
import ticket.TicketNotificationItem
import app.support.tickets.NavigatedToTicketDetails
import androidx.core.os.bundleOf
import app.support.tickets.TicketsViewModel
import app.tickets.FragmentPaginationListener
import app.tickets.IsTicketCreationButtonEnabledProperty
import app.tickets.ItemsProperty
import app.tickets.ListItemDecoration
import app.tickets.LoadingStateProperty
import app.tickets.ShouldShowTicketsAbsenceHintProperty
import app.tickets.TicketsStateCollector

class TicketsFragment :
    HiltBaseFragment(R.layout.fragment_tickets, 3) {

    /** Renders each screen state that [TicketsStateCollector] builds. */
    lateinit var modelWatcher: f4.c_2

    private val binding by viewBinding(FragmentTicketsBinding::bind)

    /**
     * Created lazily by viewModels() with the fragment's default factory.
     */
    private val ticketsViewModel: TicketsViewModel by viewModels()

    override fun getViewModel(): TicketsViewModel = ticketsViewModel

    /**
     * The listeners are registered here rather than in onViewCreated so they are set once per
     * fragment. Because this fragment is their owner, results wait until it is at least started,
     * and the listeners are removed when it is destroyed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with FenveTraFragment, which posts to the same activity manager under this key.
        // The whole bundle is handed on, and the filters sit inside it under the same key name.
        requireActivity().supportFragmentManager.setFragmentResultListener("FILTERS_RESULT_KEY", this) { _, result ->
            viewModel.onFiltersResult(result)
        }
        // For this key and the next two, only the arrival of a result counts; the bundles are
        // ignored.
        requireActivity().supportFragmentManager.setFragmentResultListener("TICKET_UPDATE_RESULT_KEY", this) { _, _ ->
            viewModel.onTicketUpdated()
        }
        requireActivity().supportFragmentManager.setFragmentResultListener("RATE_SENT_RESULT_KEY", this) { _, _ ->
            viewModel.onRateSent()
        }
        requireActivity().supportFragmentManager.setFragmentResultListener("TICKET_CREATION_RESULT_KEY", this) { _, _ ->
            viewModel.onTicketCreated()
        }
    }

    /**
     * Runs on each start, so coming back to this screen calls loadTickets again; onStop cancels
     * the view model's job in between.
     */
    override fun onStart() {
        super.onStart()
        val ticketsViewModel = viewModel
        ticketsViewModel.loadTickets()
    }

    override fun onStop() {
        super.onStop()
        // When job is null the call does nothing.
        viewModel.job?.cancel()
    }

    override fun isBottomNavVisible() = false

    /** The rows' binder, whose mapping [TicketsStateCollector] holds. */
    @JvmField
    val ticketItemBinder = Any()

    /**
     * A TicketItem gets the ticket row and a TicketNotificationItem gets a plain text row; new
     * lists are diffed with DiffCallback.INSTANCE.
     */
    @JvmField
    val adapter = AsyncListDifferDelegationAdapter(
        DiffCallback.INSTANCE,
        adapterDelegateViewBinding<TicketItem, Any, ItemTicketBinding>(
            { inflater, parent -> ItemTicketBinding.inflate(inflater, parent, false) }
        ) {
            // item is read at click time, so a recycled holder reports the ticket it currently
            // shows.
            binding.root.setOnClickListener { viewModel.onTicketClicked(item) }
            bind { binding.tvTicketTitle.text = item.title }
        },
        // The notice over the list, such as why no new ticket can be written yet.
        adapterDelegate<TicketNotificationItem, Any>(R.layout.item_ticket_text) {
            // The root of item_ticket_text is cast to TextView; any other root type throws
            // ClassCastException on bind.
            bind { (itemView as TextView).text = context.resolve(item.description) }
        }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = binding.toolbar
        toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        // The listener does not check the item id, so any menu item opens the filter screen. The
        // current filters are read from the state at tap time, and returning true marks the click
        // as handled.
        toolbar.setOnMenuItemClickListener {
            findNavController().navigate(R.id.action_ticketsFragment_to_fenveTraFragment, bundleOf("filters" to viewModel.container.stateFlow.value.filters))
            true
        }
        val rendererBuilder = StateRendererBuilder(6)
        @Suppress("UNCHECKED_CAST")
        rendererBuilder.bind(ItemsProperty.INSTANCE) { items -> adapter.items = items as List<Any> }
        // The pull circle turns for a retried load; the first load and the filters being applied
        // cover the list, the latter lightly (without a background).
        rendererBuilder.bind(LoadingStateProperty.INSTANCE) { loadingState ->
            binding.swipeRefreshLayout.isRefreshing = loadingState == LoadingState.REFRESHING
            // For example, LIGHT_LOADING shows the overlay and the next line makes its background
            // transparent, while REFRESHING hides the overlay and shows only the pull circle.
            binding.loadingLayout.isVisible = loadingState == LoadingState.LOADING || loadingState == LoadingState.LIGHT_LOADING
            if (loadingState != LoadingState.LOADING) binding.loadingLayout.setBackgroundResource(android.R.color.transparent)
        }
        rendererBuilder.bind(IsTicketCreationButtonEnabledProperty.INSTANCE) { isEnabled ->
            binding.fabTicketsCreation.isEnabled = isEnabled as Boolean
        }
        // True hides the whole list; false shows it again.
        rendererBuilder.bind(ShouldShowTicketsAbsenceHintProperty.INSTANCE) { isEmpty -> binding.rvTickets.isVisible = !(isEmpty as Boolean) }
        modelWatcher = f4.c_2(rendererBuilder.build())
        val rvTickets = binding.rvTickets
        rvTickets.adapter = adapter
        // This same manager instance is also given to FragmentPaginationListener below.
        val manager = LinearLayoutManager(requireContext())
        rvTickets.layoutManager = manager
        binding.rvTickets.addItemDecoration(ListItemDecoration(this, 0))
        // The two lambdas accept a position only if it holds a non-null item, and an item only if
        // it is a TicketItem, so a TicketNotificationItem fails the second check.
        binding.rvTickets.addItemDecoration(
            ConditionalDividerDecoration(
                requireNotNull(getDrawableCompat(requireContext(), R.drawable.divider_default)),
                { position: Int -> adapter.items.getOrNull(position) != null },
                { item: Any? -> item is TicketItem }
            )
        )
        // Receives the same LinearLayoutManager that was set on the list above.
        binding.rvTickets.addOnScrollListener(FragmentPaginationListener(manager, this))
        binding.rvTickets.addOnScrollListener(androidx.recyclerview.widget.y_2(1, this))
        // Runs after modelWatcher is built, because the state collector uses that lateinit field.
        com.google.android.play.core.appupdate.b_2.n(
            viewModel,
            viewLifecycleOwner,
            { state -> TicketsStateCollector(this, null).invoke(state, null) },
            { action -> handleAction(action) },
            2
        )
        // A pull calls onRefresh; the circle then follows the REFRESHING state bound above.
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.onRefresh() }
        // Opens ticket creation; whether this button is enabled comes from
        // IsTicketCreationButtonEnabledProperty above.
        binding.fabTicketsCreation.singleClick {
            findNavController().navigate(R.id.action_ticketsFragment_to_ticketCreationFragment)
        }
    }

    /** The view model's one-time effects: a clicked ticket opens its chat. */
    private fun handleAction(action: Any) {
        // Other actions are ignored; the ticket goes to the details screen under TICKET_ARG_KEY.
        if (action is NavigatedToTicketDetails) {
            findNavController().navigate(R.id.action_ticketsFragment_to_ticketDetailsFragment, bundleOf("TICKET_ARG_KEY" to action.ticket))
        }
    }
}
