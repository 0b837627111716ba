/*
 * A suspend lambda that restarts ticket loading. Each run cancels the view model's current loading
 * Job, launches a new ReloadTicketsJob in the view model's scope with the SimpleSyntax context it
 * was given, and stores that Job back on the view model. The job field of TicketsViewModel is the
 * state shared across runs, and it is both read and replaced here.
 */
package app.support.tickets;

import kotlin.Unit;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function2;
import utils.CollectionsKt;
import kotlin.ResultKt;
import androidx.lifecycle.ViewModelKt;

public final class RestartLoadingJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the first lambda argument, the SimpleSyntax context, between create and invokeSuspend.
     */
    public Object L$0;

    public final TicketsViewModel viewModel;

    public RestartLoadingJob(final TicketsViewModel viewModel, final Continuation cont) {
        super(2, cont);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(final Object value, final Continuation cont) {
        final RestartLoadingJob job = new RestartLoadingJob(this.viewModel, cont);
        job.L$0 = value;
        return job;
    }

    @Override
    public final Object invoke(final Object context, final Object cont) {
        return ((RestartLoadingJob) create(context, (Continuation) cont)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // Rethrows if the coroutine is resumed with a failure, before any job is touched.
        ResultKt.throwOnFailure(result);
        final SimpleSyntax context = (SimpleSyntax) this.L$0;
        final TicketsViewModel $receiver = this.viewModel;
        final Job recentageJob = $receiver.job;
        // Cancel the previous loading job before launching a new one.
        if (recentageJob != null) {
            recentageJob.cancel(null);
        }
        // Storing the new job in job lets the next restart find it and cancel it.
        $receiver.job = CollectionsKt.launch(ViewModelKt.getViewModelScope($receiver), null, null, new ReloadTicketsJob(null, context, $receiver), 3);
        return Unit.INSTANCE;
    }
}
