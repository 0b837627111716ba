/*
 * One-argument callback bound to a TicketTopicsFragment; variant selects how the argument is
 * treated. Both branches null-check the argument and return Unit.
 */
package app.tickets.topics;

import app.function.UnaryFunction;
import app.support.AppUtilsKt;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import ru.sollazo.feature_technical_support.tickets.presentation.topic.ui.TicketTopicsFragment;

import kotlin.Unit;

import app.ticket.topics.TicketTopicsViewModel;
import topicsmodel.TopicSelectedContinuation;

import app.payment3.CoroutineFlowUtils;

import topics.TopicItem;

// Variant 0 submits the topic list to the adapter, any other variant handles a topic click.
public final class TopicsFragmentCallback extends Lambda implements UnaryFunction {
	public final int variant;
	public final TicketTopicsFragment fragment;

	public TopicsFragmentCallback(TicketTopicsFragment fragment, int variant) {
		super(1);
		this.variant = variant;
		this.fragment = fragment;
	}

	@Override
	public final Object invoke(Object value) {
		Unit unit = Unit.INSTANCE;
		switch (this.variant) {
			case 0:
				List list = (List) value;
				AppUtilsKt.checkNotNullParameter(list, "it");
				// The new list replaces the adapter's current contents.
				this.fragment.topicsAdapter.submitList(list);
				return unit;
			default:
				// Any non-zero variant casts the argument to TopicItem, so the wrong argument type
				// fails here.
				TopicItem item = (TopicItem) value;
				AppUtilsKt.checkNotNullParameter(item, "it");
				TicketTopicsViewModel ticketTopicsViewModel = (TicketTopicsViewModel) this.fragment.viewModel.getValue();
				ticketTopicsViewModel.getClass();
				// Starts a collection in the view model with a TopicSelectedContinuation carrying
				// the clicked item. null is passed as that continuation's own continuation.
				CoroutineFlowUtils.collectFromSource(ticketTopicsViewModel, true, new TopicSelectedContinuation(item, null));
				return unit;
		}
	}
}
