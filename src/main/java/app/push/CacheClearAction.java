/*
 * Empties a SessionStore, running as a two-argument Kotlin suspend lambda. create or invoke binds
 * the store to a new instance carrying the same variant, and invokeSuspend resets the store and
 * then clears its entries map. Both variants run the same steps, so the variant only decides which
 * branch is taken. No step suspends, so every call completes before invoke returns.
 */
package app.push;

import session.SessionStore;

import app.function.BinaryFunction;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class CacheClearAction extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Set only on copies made by create or invoke; the constructor leaves it null.
     */
    public Object session;
    // selects which of the lambda bodies runs
    public final int variant;

    public CacheClearAction(int i, Continuation continuation) {
        super(2, continuation);
        variant = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Any variant other than 0 gives a copy with variant 1; for example, variant 5 yields
        // variant 1.
        switch (variant) {
            case 0:
                CacheClearAction cacheClearAction = new CacheClearAction(0, continuation);
                cacheClearAction.session = obj;
                return cacheClearAction;
            default:
                CacheClearAction cacheClearAction2 = new CacheClearAction(1, continuation);
                cacheClearAction2.session = obj;
                return cacheClearAction2;
        }
    }

    @Override // app.function.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        // Builds the copy directly rather than through create, so obj must be a SessionStore and
        // obj2 a Continuation, or the casts throw ClassCastException.
        int i = variant;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                SessionStore sessionStore = (SessionStore) obj;
                Continuation continuation = (Continuation) obj2;
                CacheClearAction cacheClearAction = new CacheClearAction(0, continuation);
                cacheClearAction.session = sessionStore;
                cacheClearAction.invokeSuspend(unit);
                return unit;
            default:
                SessionStore sessionStore2 = (SessionStore) obj;
                Continuation continuation2 = (Continuation) obj2;
                CacheClearAction cacheClearAction2 = new CacheClearAction(1, continuation2);
                cacheClearAction2.session = sessionStore2;
                cacheClearAction2.invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = variant;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the resume value is a failed Result, before the store is touched.
                ResultKt.throwOnFailure(obj);
                SessionStore sessionStore = (SessionStore) session;
                sessionStore.reset();
                // Clearing entries after reset leaves the map empty on return, whatever reset left
                // in it.
                sessionStore.entries.clear();
                return unit;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                SessionStore sessionStore2 = (SessionStore) session;
                sessionStore2.reset();
                sessionStore2.entries.clear();
                return unit;
        }
    }
}
