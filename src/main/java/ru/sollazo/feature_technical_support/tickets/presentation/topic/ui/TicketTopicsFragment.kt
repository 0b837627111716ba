package ru.sollazo.feature_technical_support.tickets.presentation.topic.ui

import app.tickets.topics.FooterCheckPredicate
import am.TopicItemInflaters
import am.TopicItemMatcher
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.dispatch.DividerFilter
import com.google.android.play.core.appupdate.b_2
import dagger.hilt.android.AndroidEntryPoint
import decoration.ConditionalDividerDecoration
import adapter.diff.ModelNode
import app.hilt.ExternalEffectHandlerAdapter
import app.navigation2.getDrawableCompat
import app.navigation2.viewBinding
import app.dispatch4.FragmentAction
import mj.IconMapper
import ui.delegates.ExternalChatItemBinder
import pc.DelegatesAdapter
import app.storage2.ModelNodeBuilder
import app.company.model.ChannelViewModel
import app.company.model.DiffCallback
import app.ui.delegates2.AttachAwareDelegate
import ru.sollazo.feature_technical_support.databinding.FragmentTicketTopicsBinding
import ru.selvotec.R
import app.sequence.DelegateLambda
import app.ticket.topics.TicketTopicsViewModel
import app.tickets.topics.GeneratedComponentFragment
import app.tickets.topics.ItemsProperty
import app.tickets.topics.TopicsBindingFactory
import app.tickets.topics.TopicsDividerRule
import app.tickets.topics.TopicsFragmentCallback
import app.tickets.topics.TopicsStateCollector

@AndroidEntryPoint
class TicketTopicsFragment : GeneratedComponentFragment(R.layout.fragment_ticket_topics, 0) {

    lateinit var handlers: ModelNode

    private val binding: FragmentTicketTopicsBinding by viewBinding(TopicsBindingFactory(1))

    private val iconMapper = IconMapper(14)

    private val viewModel by viewModels<TicketTopicsViewModel>()

    /**
     * Created once per fragment instance, so the same adapter and its items are reattached when
     * the view is recreated. Topic rows and the footer each have their own delegate.
     */
    private val topicsAdapter = DelegatesAdapter(
        DiffCallback,
        AttachAwareDelegate(
            TopicItemInflaters.TOPIC,
            TopicItemMatcher(0),
            ExternalChatItemBinder(9, TopicsFragmentCallback(this, 1)),
            FooterCheckPredicate.TOPIC
        ),
        AttachAwareDelegate(
            TopicItemInflaters.FOOTER,
            TopicItemMatcher(1),
            DelegateLambda(4, FragmentAction(13, this)),
            FooterCheckPredicate.FOOTER
        )
    )

    override fun getViewModel(): ChannelViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The trailing argument is the default-arguments mask of the observer helper.
        b_2.n(viewModel, viewLifecycleOwner, TopicsStateCollector(this, null), ExternalEffectHandlerAdapter(5, this), 2)

        val builder = ModelNodeBuilder(6)
        builder.bind(ItemsProperty, TopicsFragmentCallback(this, 0))
        handlers = builder.build()

        with(binding.recycler) {
            adapter = topicsAdapter
            // A new layout manager for each view, because a LinearLayoutManager can belong to only
            // one RecyclerView, while the adapter field outlives the view.
            layoutManager = LinearLayoutManager(requireContext())
            // With no item animator, list updates from the diff callback apply immediately instead
            // of animating.
            itemAnimator = null

            addItemDecoration(
                ConditionalDividerDecoration(
                    requireNotNull(
                        requireContext().getDrawableCompat(R.drawable.divider_default)
                    ),
                    DividerFilter(7, topicsAdapter),
                    TopicsDividerRule
                )
            )
        }
    }
}
