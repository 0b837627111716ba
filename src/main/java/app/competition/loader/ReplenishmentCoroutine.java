/*
 * A suspend block that restarts the repository's sync job. It cancels any running syncJob and
 * launches a new SyncAllRunner in the repository's viewModelScope, passing the StateResolver given
 * to invoke. create stores that resolver in value$0 and invokeSuspend reads it, so create must run
 * first, as invoke does.
 */
package app.competition.loader;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.context.StateResolver;
import kotlinx.coroutines.Job;
import app.function.BinaryFunction;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import helpers.CollectionsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import androidx.lifecycle.ViewModelKt;

public final class ReplenishmentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SyncRepository $this_updateReducer;
    public Object value$0;

    public ReplenishmentCoroutine(SyncRepository repository, Continuation $completion) {
        super(2, $completion);
        this.$this_updateReducer = repository;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        ReplenishmentCoroutine update = new ReplenishmentCoroutine(this.$this_updateReducer, $completion);
        update.value$0 = value;
        return update;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReplenishmentCoroutine repository = (ReplenishmentCoroutine) create((StateResolver) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        repository.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons dataSource = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        StateResolver state = (StateResolver) this.value$0;
        SyncRepository scope = this.$this_updateReducer;
        // If the repository has no syncJob yet, cancellation is skipped. Otherwise a second call
        // cancels the job from the first call before launching its replacement.
        Job job = scope.syncJob;
        if (job != null) {
            job.cancel(null);
        }
        // The new job is stored back on the repository, so the next call can find and cancel it.
        scope.syncJob = CollectionsKt.launch(ViewModelKt.getViewModelScope(scope), null, null, new SyncAllRunner((Continuation) null, state, scope), 3);
        return Unit.INSTANCE;
    }
}
