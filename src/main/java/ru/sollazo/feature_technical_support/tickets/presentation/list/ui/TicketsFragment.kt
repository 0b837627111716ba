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
import renderer.StateRenderer
import rendering.StateRendererBuilder
import ru.sollazo.feature_technical_support.databinding.FragmentTicketsBinding
import ru.sollazo.feature_technical_support.databinding.ItemTicketBinding
import ru.sollazo.feature_technical_support.databinding.ItemTicketsLoadingBinding
import ru.selvotec.R
import ticket.TicketItem
import loading.MessagesLoadingItem
import app.support.tickets.TicketsState
import app.support.tickets.isCreationAvailable
import app.support.tickets.isEmpty
import app.support.tickets.isRefreshing
import app.support.tickets.items
import app.support.tickets.NavigatedToTicketDetails
import androidx.core.os.bundleOf
import app.support.tickets.TicketsViewModel
import app.tickets.FragmentPaginationListener
import app.tickets.ListItemDecoration
import ticketsui.TicketsViewBinderHolder

class TicketsFragment :
    HiltBaseFragment(R.layout.fragment_tickets, 3) {

    private lateinit var stateRenderer: StateRenderer

    private val binding by viewBinding(FragmentTicketsBinding::bind)

    private val ticketsViewModel: TicketsViewModel by viewModels()

    override fun getViewModel(): TicketsViewModel = ticketsViewModel

    /**
     * Listeners sit on the activity's fragment manager, so senders must post results there under
     * these same keys. Passing this as owner delivers a result once this fragment is started, even
     * if it was sent while another screen was on top.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The filters result bundle is passed on unread; the view model parses it.
        requireActivity().supportFragmentManager.setFragmentResultListener("FILTERS_RESULT_KEY", this) { _, result ->
            viewModel.onFiltersResult(result)
        }
        // For the remaining keys only the arrival matters; the bundle is ignored.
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
     * Tickets reload on every start, so returning from filters, creation or details refreshes the
     * list.
     */
    override fun onStart() {
        super.onStart()
        val ticketsViewModel = viewModel
        ticketsViewModel.loadTickets()
    }

    override fun onStop() {
        super.onStop()
        // Pairs with onStart. loadingJob is null when nothing was launched, hence the safe call.
        viewModel.job?.cancel()
    }

    override fun isBottomNavVisible() = false

    private val ticketItemBinder = TicketsViewBinderHolder()

    @JvmField
    val adapter = AsyncListDifferDelegationAdapter(
        DiffCallback.INSTANCE,
        adapterDelegateViewBinding<TicketItem, Any, ItemTicketBinding>(
            { inflater, parent -> ItemTicketBinding.inflate(inflater, parent, false) }
        ) {
            // item is read when the click happens, so the ticket bound at that moment is sent.
            binding.root.setOnClickListener { viewModel.onTicketClicked(item) }
            bind { binding.tvTicketTitle.text = item.title }
        },
        adapterDelegateViewBinding<MessagesLoadingItem, Any, ItemTicketsLoadingBinding>(
            { inflater, parent -> ItemTicketsLoadingBinding.inflate(inflater, parent, false) }
        ) {}
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = binding.toolbar
        toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        // Any toolbar menu item opens the filters; returning true marks the click handled.
        toolbar.setOnMenuItemClickListener {
            findNavController().navigate(R.id.action_ticketsFragment_to_fenveTraFragment, bundleOf("filters" to viewModel.container.stateFlow.value.filters))
            true
        }
        val rendererBuilder = StateRendererBuilder(6)
        rendererBuilder.bind(TicketsState::items) { items -> adapter.items = items }
        rendererBuilder.bind(TicketsState::isRefreshing) { isRefreshing ->
            binding.swipeRefreshLayout.isRefreshing = isRefreshing
        }
        rendererBuilder.bind(TicketsState::isCreationAvailable) { isCreationAvailable ->
            binding.fabTicketsCreation.isVisible = isCreationAvailable
        }
        // With no tickets the list is hidden rather than shown empty.
        rendererBuilder.bind(TicketsState::isEmpty) { isEmpty -> binding.rvTickets.isVisible = !isEmpty }
        stateRenderer = rendererBuilder.build()
        val rvTickets = binding.rvTickets
        rvTickets.adapter = adapter
        val manager = LinearLayoutManager(requireContext())
        rvTickets.layoutManager = manager
        binding.rvTickets.addItemDecoration(ListItemDecoration(this, 0))
        binding.rvTickets.addItemDecoration(
            ConditionalDividerDecoration(
                requireNotNull(getDrawableCompat(requireContext(), R.drawable.divider_default)),
                { position: Int -> adapter.items.getOrNull(position) != null },
                { item: Any? -> item is TicketItem }
            )
        )
        // Must use the same manager assigned to rvTickets above, since scroll positions are read
        // from it.
        binding.rvTickets.addOnScrollListener(FragmentPaginationListener(manager, this))
        binding.rvTickets.addOnScrollListener(androidx.recyclerview.widget.y_2(1, this))
        // Runs after stateRenderer is built, because the state lambda uses that lateinit field.
        com.google.android.play.core.appupdate.b_2.n(
            viewModel,
            viewLifecycleOwner,
            { state -> stateRenderer.render(state) },
            { action -> handleAction(action) },
            2
        )
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.onRefresh() }
        binding.fabTicketsCreation.singleClick {
            findNavController().navigate(R.id.action_ticketsFragment_to_ticketCreationFragment)
        }
    }

    /** The view model's one-time effects: a clicked ticket opens its chat. */
    private fun handleAction(action: Any) {
        if (action is NavigatedToTicketDetails) {
            findNavController().navigate(R.id.action_ticketsFragment_to_ticketDetailsFragment, bundleOf("TICKET_ARG_KEY" to action.ticket))
        }
    }
}
