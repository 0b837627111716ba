/*
 * Background task that deletes the public and secret key files for one key name, resolving both
 * paths through KeyFileStorage.
 */
package app.crypto.keys;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

public final class DeleteKeysCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final KeyFileStorage storage;

    public final String keyName;

    public DeleteKeysCoroutine(KeyFileStorage keyFileStorage, String keyName, Continuation continuation) {
        super(2, continuation);
        this.storage = keyFileStorage;
        this.keyName = keyName;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DeleteKeysCoroutine(this.storage, this.keyName, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs the body on a fresh copy bound to the continuation and returns Unit after it
        // completes.
        DeleteKeysCoroutine coroutine = (DeleteKeysCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // File.delete returns false instead of throwing, and the result is ignored, so a missing
        // or undeletable public file does not stop the secret file from being tried.
        this.storage.publicKeyFile(this.keyName).delete();
        this.storage.secretKeyFile(this.keyName).delete();
        return Unit.INSTANCE;
    }
}
