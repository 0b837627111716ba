/*
 * Coroutine step run for each emitted TicketTopicsState. create copies the state into a fresh
 * collector, and invoke runs invokeSuspend on it at once. invokeSuspend turns the topic models
 * into UI items and passes a new TicketTopicsUiState to the fragment's modelWatcher. The shown
 * code never suspends.
 */
package app.tickets.topics;

import app.support.AppUtilsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import util.CollectionsKt;

import ru.sollazo.feature_technical_support.tickets.domain.model.TopicModel;
import ru.sollazo.feature_technical_support.tickets.presentation.topic.ui.TicketTopicsFragment;

import kotlin.Unit;

import collections.CollectionUtils;

import watcher.ModelWatcher;

import kotlin.coroutines.Continuation;

import app.ticket.topics.TicketTopicsState;

import topics.AnyTopic;
import topics.TopicItem;

import builders.FormParts;

import app.function.BinaryFunction;
import kotlin.ResultKt;

// Maps each emitted TicketTopicsState to a TicketTopicsUiState and hands it to the fragment's model watcher.
public final class TopicsStateCollector extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Set by create and read once by invokeSuspend.
     */
    public Object state;
    public final TicketTopicsFragment fragment;

    public TopicsStateCollector(TicketTopicsFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        TopicsStateCollector collector = new TopicsStateCollector(fragment, continuation);
        collector.state = value;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new collector is made per call, so concurrent emissions do not share state.
        TopicsStateCollector collector = (TopicsStateCollector) create((TicketTopicsState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        TicketTopicsState topicsState = (TicketTopicsState) state;
        TicketTopicsFragment fragment = this.fragment;
        ModelWatcher modelWatcher = fragment.modelWatcher;
        // modelWatcher must be set before the first state arrives; otherwise this throws an
        // uninitialized-property error.
        if (modelWatcher == null) {
            AppUtilsKt.throwUninitialized("modelWatcher");
            throw null;
        }
        // The mapper is only null-checked; the mapping itself happens inline below.
        fragment.uiStateMapper.getClass();
        AppUtilsKt.checkNotNullParameter(topicsState, "state");
        FormParts items = new FormParts();
        Iterable topics = (Iterable) topicsState.topics;
        // Size hint for the list, taken from the collection size or a default when the size is
        // unknown.
        int size = CollectionUtils.collectionSizeOrDefault(topics);
        ArrayList list = new ArrayList<>(size);
        for (TopicModel model : (Iterable<TopicModel>) topics) {
            String id = model.getId();
            String title = model.getName();
            list.add(new TopicItem(id, title));
        }
        items.addAll(list);
        // AnyTopic always comes last. For two topics the list is [TopicItem, TopicItem, AnyTopic],
        // so FooterCheckPredicate is true at index 1.
        items.add(AnyTopic.INSTANCE);
        FormParts builtItems = CollectionsKt.build(items);
        modelWatcher.watch(new TicketTopicsUiState(builtItems));
        return Unit.INSTANCE;
    }
}
