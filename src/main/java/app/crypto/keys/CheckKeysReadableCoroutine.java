/*
 * Background task that reports, as a Boolean, whether both the public and the secret key file for
 * one key name can be read, using the paths from KeyFileStorage.
 */
package app.crypto.keys;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

public final class CheckKeysReadableCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final KeyFileStorage storage;

    public final String keyName;

    public CheckKeysReadableCoroutine(KeyFileStorage keyFileStorage, String keyName, Continuation continuation) {
        super(2, continuation);
        this.storage = keyFileStorage;
        this.keyName = keyName;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CheckKeysReadableCoroutine(this.storage, this.keyName, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh copy bound to the given continuation and runs its body at once, returning
        // its Boolean.
        return ((CheckKeysReadableCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the delivered result holds a failure.
        ResultKt.throwOnFailure(result);
        // Short-circuits: the secret file is not checked when the public one is unreadable, and a
        // missing file counts as unreadable.
        return Boolean.valueOf(this.storage.publicKeyFile(this.keyName).canRead() && this.storage.secretKeyFile(this.keyName).canRead());
    }
}
