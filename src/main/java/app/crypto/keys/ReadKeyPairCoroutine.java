package app.crypto.keys;

import collections.CollectionsKt;

import continuations.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import app.crypto.KeyPair2;

import app.function.BinaryFunction;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

/**
 * Reads both key files for keyName into a KeyPair2: the public file first, then the secret file.
 */
public final class ReadKeyPairCoroutine extends SuspendLambda implements BinaryFunction {

    public final KeyFileStorage storage;

    public final String keyName;

    public ReadKeyPairCoroutine(KeyFileStorage keyFileStorage, String keyName, Continuation continuation) {
        super(2, continuation);
        this.storage = keyFileStorage;
        this.keyName = keyName;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ReadKeyPairCoroutine(this.storage, this.keyName, continuation);
    }

    @Override // app.function.BinaryFunction
    public final Object invoke(Object scope, Object continuation) {
        // Returns the body's value, the KeyPair2, whereas the create and delete lambdas return
        // Unit.
        return ((ReadKeyPairCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c_2.Y(result);
        // Readability is not checked here; CheckKeysReadableCoroutine answers that question
        // separately.
        return new KeyPair2(CollectionsKt.read(this.storage.publicKeyFile(this.keyName)), CollectionsKt.read(this.storage.secretKeyFile(this.keyName)));
    }
}
