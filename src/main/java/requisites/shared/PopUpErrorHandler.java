/*
 * Coroutine error handler registered under ErrorHandlerKey, whose behaviour depends on which
 * constructor built it. Built for a Pipeline, it is kind 0 and takes no action with the error
 * beyond touching the owner. Built for the other owner, it is kind 1 and launches a ReportingBlock
 * for the error as a job, using the owner's g field as the scope and its c field as the
 * dispatcher.
 */
package requisites.shared;

import kotlinx.coroutines.CoroutineScope;
import app.coroutines2.Dispatcher;
import app.coroutines2.ErrorHandler;
import app.coroutines2.ErrorHandlerKey;

import coroutine.ContextElement;
import coroutine.ExecutionContext;

import reporting.ReportingBlock;
import reporting.WrappedBlock;

import tasks.CollectionsKt;

public final class PopUpErrorHandler extends ContextElement implements ErrorHandler {
    public final int kind;
    public final Object owner;

    public PopUpErrorHandler(Pipeline pipeline) {
        super(ErrorHandlerKey.INSTANCE);
        this.kind = 0;
        this.owner = pipeline;
    }

    public PopUpErrorHandler(com.google.android.material.datepicker.c_2 broadcaster) {
        super(ErrorHandlerKey.INSTANCE);
        this.kind = 1;
        this.owner = broadcaster;
    }

    @Override
    public final void handleError(ExecutionContext context, Throwable error) {
        // The ExecutionContext given to handleError is not used in either branch.
        int kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                Pipeline pipeline = (Pipeline) owner;
                pipeline.getClass();
                break;
            default:
                com.google.android.material.datepicker.c_2 broadcaster = (com.google.android.material.datepicker.c_2) owner;
                ReportingBlock block = new ReportingBlock(broadcaster, error, null);
                CollectionsKt.launchJob((CoroutineScope) broadcaster.g, (Dispatcher) broadcaster.c, null, new WrappedBlock(block, null), 2);
                break;
        }
    }
}
