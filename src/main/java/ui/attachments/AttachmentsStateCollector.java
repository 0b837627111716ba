/*
 * Turns each emitted statement-attachments state into the fragment's UI model. invoke builds a
 * fresh collector holding the state through create, then runs invokeSuspend at once. That step
 * turns every attachment into an AttachmentItem from its id, its name and a flag that is true only
 * while no download is running. It then sets an AttachmentsUiState with those items and the
 * downloading flag on the fragment's modelWatcher. The body never suspends, so invoke returns Unit
 * directly.
 */
package ui.attachments;

import adapter.diff.ModelNode;

import app.statements.StatementAttachmentsState;

import attachment.AttachmentItem;

import collections.CollectionUtils;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ru.selvotec.feature_statements_impl.attachments.presentation.ui.StatementAttachmentsFragment;
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementAttachmentModel;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class AttachmentsStateCollector extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final StatementAttachmentsFragment fragment;
    public Object state;

    public AttachmentsStateCollector(StatementAttachmentsFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AttachmentsStateCollector collector = new AttachmentsStateCollector(fragment, continuation);
        // invokeSuspend reads the state back from this field, so create must run first; invoke
        // guarantees that order.
        collector.state = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        AttachmentsStateCollector collector = (AttachmentsStateCollector) create((StatementAttachmentsState) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resume value carries a failure, before any state is read.
        ResultKt.throwOnFailure(obj);
        StatementAttachmentsState state = (StatementAttachmentsState) this.state;
        StatementAttachmentsFragment fragment = this.fragment;
        ModelNode modelNode = fragment.modelWatcher;
        // Both modelWatcher and mapper must be set on the fragment first; otherwise
        // UninitializedPropertyAccessException is thrown, and the throw null after it is never
        // reached.
        if (modelNode == null) {
            Intrinsics.throwUninitializedPropertyAccessException("modelWatcher");
            throw null;
        } else if (fragment.mapper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mapper");
            throw null;
        } else {
            Intrinsics.checkNotNullParameter(state, "state");
            Iterable<StatementAttachmentModel> iterable = (Iterable) state.attachments;
            ArrayList arrayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterable));
            for (StatementAttachmentModel it : iterable) {
                // Example: while isDownloading is true, every item gets false as its third
                // argument; once it is false, every item gets true.
                arrayList.add(new AttachmentItem(it.getId(), it.getName(), !state.isDownloading));
            }
            // The model keeps the same list that was filled above, along with the raw downloading
            // flag.
            modelNode.setModel(new AttachmentsUiState(arrayList, state.isDownloading));
            return Unit.INSTANCE;
        }
    }
}
