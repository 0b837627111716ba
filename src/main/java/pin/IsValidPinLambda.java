/*
 * One-shot suspend block that checks a PIN against the owner's PIN store: invoke builds a fresh
 * copy through create with the same owner and pin, then runs invokeSuspend, which finishes in one
 * step and returns the store's answer.
 */
package pin;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ru.selvotec.core.data.security.SecureStorage;

import kotlin.Unit;
import kotlin.ResultKt;

public final class IsValidPinLambda extends SuspendLambda implements Function1<Object, Object> {
    public final AuthViewModel owner;
    public final String pin;

    public IsValidPinLambda(AuthViewModel owner, String pin, Continuation completion) {
        super(1, completion);
        this.owner = owner;
        this.pin = pin;
    }

    @Override
    public final Continuation create(Continuation completion) {
        // Only the completion changes between copies; owner and pin are the same references.
        return new IsValidPinLambda(this.owner, this.pin, completion);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((IsValidPinLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result handed in is rethrown before the store is touched.
        ResultKt.throwOnFailure(obj);
        // Requires pinStore to be a SecureStorage; the check result is returned directly without
        // suspending.
        return ((SecureStorage) this.owner.pinStore).isValidPin(this.pin);
    }
}
