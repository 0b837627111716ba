/*
 * Background task that loads one key pair as text, reading the public and secret key files for a
 * key name and wrapping both strings in a KeyPair2.
 */
package app.crypto.keys;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import app.crypto.KeyPair2;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

public final class ReadKeyPairCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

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

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs the body on a fresh copy bound to the given continuation and returns the KeyPair2
        // it builds.
        return ((ReadKeyPairCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Each file is read whole as UTF-8, public first then secret, in the KeyPair2 argument
        // order; a missing file makes readText throw, so no pair is returned.
        return new KeyPair2(FilesKt.readText(this.storage.publicKeyFile(this.keyName), Charsets.UTF_8), FilesKt.readText(this.storage.secretKeyFile(this.keyName), Charsets.UTF_8));
    }
}
