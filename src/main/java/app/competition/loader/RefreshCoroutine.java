/*
 * A suspend block taking a StateResolver that starts a SessionStore collection on the held
 * SyncRepository with the true flag. invoke builds a fresh instance through create and runs
 * invokeSuspend directly with Unit, so this block never returns COROUTINE_SUSPENDED. The resolver
 * it is given is not stored or read.
 */
package app.competition.loader;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.context.StateResolver;
import app.function.BinaryFunction;
import app.payment3.CoroutineFlowUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class RefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SyncRepository $this_updateReducer;

    public RefreshCoroutine(SyncRepository repository, Continuation $completion) {
        super(2, $completion);
        this.$this_updateReducer = repository;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new RefreshCoroutine(this.$this_updateReducer, $completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RefreshCoroutine repository = (RefreshCoroutine) create((StateResolver) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        repository.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons dataSource = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows if the resumed result carries a failure. invoke always passes
        // Unit, so on that path the check passes.
        ResultKt.throwOnFailure($result);
        SyncRepository scope = this.$this_updateReducer;
        scope.getClass();
        CoroutineFlowUtils.collectFromSource(scope, true, new SessionStore(scope, (Continuation) null));
        return Unit.INSTANCE;
    }
}
