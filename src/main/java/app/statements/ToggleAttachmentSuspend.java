/*
 * Coroutine body that finds the statement's attachment whose id matches the tapped row and opens
 * it through openAttachment. The view model and the row are captured at construction and carried
 * into each copy that create makes.
 */
package app.statements;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import attachment.AttachmentItem;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import ru.selvotec.feature_statements_impl.statements.domain.model.StatementAttachmentModel;
import kotlin.ResultKt;

/**
 * The intent of a tapped attachment row (ui.attachments.AttachmentsUiHandler): the statement's
 * attachment with the row's id is opened (openAttachment).
 */
public final class ToggleAttachmentSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StatementViewModel viewModel;
    public final AttachmentItem item;

    public ToggleAttachmentSuspend(StatementViewModel viewModel, AttachmentItem item, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ToggleAttachmentSuspend(this.viewModel, this.item, continuation);
    }

    /**
     * Builds a fresh copy through create, runs it straight through invokeSuspend and returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((ToggleAttachmentSuspend) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failed Result.
        ResultKt.throwOnFailure(obj);
        // Every attachment whose id equals the row's is opened, and with no match nothing happens.
        for (StatementAttachmentModel attachment : this.viewModel.statement.getAttachments()) {
            if (attachment.getId().equals(this.item.getId())) {
                StatementAttachmentIntentsKt.openAttachment(this.viewModel, attachment);
            }
        }
        return Unit.INSTANCE;
    }
}
