/*
 * Shows a competition's tickets in a list. The view model's state is watched for its items, which
 * go to a diffing adapter that draws plain and winning tickets as different rows. Side effects go
 * to a separately built handler. The watcher must be built before collection starts, because its
 * fold is passed to the collecting call.
 */
package ru.selvotec.feature_competition.presentation.tickets

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.hilt.HiltBaseFragment
import com.google.android.play.core.appupdate.b_2
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import app.sync.CompetitionTicketsState
import app.sync.CompetitionTicketsViewModel
import competition.CompetitionTicketItem
import competition.CompetitionWinningTicketItem
import app.company.model.ChannelViewModel
import app.context3.ItemMatcher
import app.company.model.DocumentDiffCallback
import delegates.viewBinding
import app.sync.TicketsViewModelFactory
import components.CompetitionTicketsViewModelFactory
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import competition4.SideEffectHandler
import kotlin.reflect.KProperty
import ru.selvotec.R
import ru.selvotec.feature_competition.databinding.FragmentCompetitionTicketsBinding
import ru.selvotec.feature_competition.databinding.ItemCompetitionTicketBinding
import ru.selvotec.feature_competition.databinding.ItemCompetitionTicketsEmptyBinding
import statehandler.ModelStateHandler
import watcher.ModelWatcher

/** Competition tickets list screen. */
class CompetitionTicketsFragment :
    HiltBaseFragment(R.layout.fragment_competition_tickets, 18) {

    private val binding by viewBinding(FragmentCompetitionTicketsBinding::bind)
    /**
     * Built lazily on first access from the factory that TicketsViewModelFactory(this, 1) returns;
     * the cast throws ClassCastException if that result is not a ViewModelProvider.Factory.
     */
    private val ticketsViewModel: CompetitionTicketsViewModel by viewModels { TicketsViewModelFactory(this, 1).invoke() as ViewModelProvider.Factory }

    @Inject
    lateinit var viewModelFactory: CompetitionTicketsViewModelFactory

    /**
     * Rows are chosen by item class, and DocumentDiffCallback diffs run off the main thread. The
     * adapter is a field of the fragment, so it outlives each view the fragment creates.
     */
    @JvmField
    val adapter = AsyncListDifferDelegationAdapter(
        DocumentDiffCallback,
        adapterDelegateViewBinding<CompetitionTicketItem, ItemMatcher, ItemCompetitionTicketBinding>(
            { inflater, parent -> ItemCompetitionTicketBinding.inflate(inflater, parent, false) }
        ) {
            bind { binding.title.text = item.ticketNumber }
        },
        adapterDelegateViewBinding<CompetitionWinningTicketItem, ItemMatcher, ItemCompetitionTicketsEmptyBinding>(
            { inflater, parent -> ItemCompetitionTicketsEmptyBinding.inflate(inflater, parent, false) }
        ) {
            // Winning tickets reuse the empty-row layout, whose root takes text; the ticket number
            // fills the format argument of the title string.
            bind { binding.root.text = getString(R.string.competition_winning_ticket_title, item.ticketNumber) }
        },
    )

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var modelWatcher: ModelWatcher

    override fun getViewModel(): ChannelViewModel = ticketsViewModel

    override fun isBottomNavVisible(): Boolean = false

    override fun onDestroyView() {
        // Detaching lets the old RecyclerView drop the adapter that outlives it, and runs before
        // super while binding still reaches the view.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        modelWatcher = ModelStateHandler(6).apply {
            // Each new items list replaces the adapter's list, which starts an asynchronous diff
            // against the old one.
            onChange(CompetitionTicketsState::items) { items: List<ItemMatcher> -> adapter.items = items }
        }.watch()
        // Collects view model state and side effects on the view lifecycle.
        b_2.n(ticketsViewModel, viewLifecycleOwner, modelWatcher::fold, this::handleSideEffect, 2)
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(requireContext())
            // Qualified because inside with, adapter means the RecyclerView's own property.
            adapter = this@CompetitionTicketsFragment.adapter
        }
        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
    }

    /** Each effect goes to the competition screens' effect handler (its CompetitionTicketsFragment kind). */
    private fun handleSideEffect(effect: Any) {
        SideEffectHandler(10, this).invoke(effect, null)
    }

    companion object {
        /** The delegated properties (the view binding), read by the effect handler. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(CompetitionTicketsFragment::binding)
    }
}
