/*
 * Coroutine body that runs Migrator.migrate once and completes with Unit; each invoke builds a new
 * instance with the same migrator through create, so every call gets its own state.
 */
package migration;

import kotlin.coroutines.Continuation;
import app.migration.Migrator;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class MigrateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Migrator $migrator;

    public MigrateLambda(Migrator migrator, Continuation completion) {
        super(2, completion);
        this.$migrator = migrator;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new MigrateLambda(this.$migrator, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast but not kept; only the continuation reaches the new instance.
        return ((MigrateLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here before migrate runs.
        ResultKt.throwOnFailure(obj);
        this.$migrator.migrate();
        return Unit.INSTANCE;
    }
}
