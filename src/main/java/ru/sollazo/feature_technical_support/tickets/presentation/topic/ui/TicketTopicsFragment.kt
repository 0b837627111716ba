/*
 * Lists support ticket topics and returns the chosen one to the ticket form. onViewCreated starts
 * collecting the view model's states and side effects for the view lifecycle. States go through
 * TopicsStateCollector to modelWatcher, whose ItemsProperty binding replaces the adapter's list. A
 * tap on a topic row is sent to the view model. A NavigatedBackToTicketCreation effect then
 * publishes the topic as a fragment result and pops the screen.
 */
package ru.sollazo.feature_technical_support.tickets.presentation.topic.ui

import app.tickets.topics.FooterCheckPredicate
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.play.core.appupdate.b_2
import decoration.ConditionalDividerDecoration
import app.context3.ItemMatcher
import app.payment3.collectFromSource
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import extensions.getDrawableCompat
import app.navigation2.viewBinding
import mappers.IconMapper
import app.storage2.ModelNodeBuilder
import app.company.model.ChannelViewModel
import app.company.model.DocumentDiffCallback
import ru.sollazo.feature_technical_support.databinding.FragmentTicketTopicsBinding
import ru.selvotec.R
import app.ticket.topics.NavigatedBackToTicketCreation
import app.ticket.topics.TicketTopicsViewModel
import app.tickets.topics.GeneratedComponentFragment
import app.tickets.topics.ItemsProperty
import app.tickets.topics.TopicsStateCollector
import topics.AnyTopic
import topics.TopicItem
import topicsmodel.TopicSelectedContinuation
import watcher.ModelWatcher

class TicketTopicsFragment : GeneratedComponentFragment(R.layout.fragment_ticket_topics, 0) {

    /** Renders each screen state that [TopicsStateCollector] builds. */
    lateinit var modelWatcher: ModelWatcher

    /** The rows' mapper, whose mapping [TopicsStateCollector] holds. */
    @JvmField
    val uiStateMapper = Any()

    private val binding: FragmentTicketTopicsBinding by viewBinding(FragmentTicketTopicsBinding::bind)

    private val iconMapper = IconMapper(14)

    private val viewModel by viewModels<TicketTopicsViewModel>()

    /**
     * Diffs each new list off the main thread with DocumentDiffCallback and picks the delegate by
     * item type: TopicItem rows, or the AnyTopic footer, which has no bind block.
     */
    private val topicsAdapter = AsyncListDifferDelegationAdapter<ItemMatcher>(
        DocumentDiffCallback,
        // A topic's row: a tap goes to the view model, which sends the topic back to the form.
        adapterDelegate<TopicItem, ItemMatcher>(R.layout.item_ticket_topic) {
            // item is read when the click happens, so the tap reports the topic currently bound to
            // this row.
            itemView.setOnClickListener { viewModel.collectFromSource(true) { TopicSelectedContinuation(item, null)(this) } }
            // The row layout's root must be a TextView, or this cast throws.
            bind { (itemView as android.widget.TextView).text = item.topicTitle }
        },
        adapterDelegate<AnyTopic, ItemMatcher>(R.layout.item_ticket_topics_footer) {}
    )

    /**
     * Gives the base class the same view model instance this fragment uses.
     */
    override fun getViewModel(): ChannelViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The trailing argument is the default-arguments mask of the observer helper.
        b_2.n(viewModel, viewLifecycleOwner, { state: Any -> TopicsStateCollector(this, null).invoke(state, null) }, ::handleSideEffect, 2)

        val builder = ModelNodeBuilder(6)
        // The topics, then the footer (AnyTopic), always last.
        @Suppress("UNCHECKED_CAST")
        builder.bind(ItemsProperty.INSTANCE) { items: Any? -> topicsAdapter.items = items as List<ItemMatcher> }
        modelWatcher = ModelWatcher(builder.build())

        with(binding.recycler) {
            adapter = topicsAdapter
            layoutManager = LinearLayoutManager(requireContext())
            // With no item animator, list updates apply without change animations.
            itemAnimator = null

            // The divider is required: requireNotNull throws IllegalArgumentException if the
            // drawable cannot be loaded.
            addItemDecoration(
                ConditionalDividerDecoration(
                    requireNotNull(
                        getDrawableCompat(requireContext(), R.drawable.divider_default)
                    ),
                    null,
                    FooterCheckPredicate.INSTANCE
                )
            )
        }
    }

    /** The chosen topic goes to the ticket form (its "TOPIC_RESULT_KEY" listener), and the screen closes. */
    private fun handleSideEffect(effect: Any) {
        // Any other effect is ignored.
        if (effect is NavigatedBackToTicketCreation) {
            requireActivity().supportFragmentManager.setFragmentResult("TOPIC_RESULT_KEY", bundleOf("TOPIC_RESULT_KEY" to effect.topic))
            // The result is set before popping, and the form receives it through its listener.
            findNavController().popBackStack()
        }
    }
}
