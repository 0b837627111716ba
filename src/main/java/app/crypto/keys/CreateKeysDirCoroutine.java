/*
 * Background task that creates the keys folder inside the app's files directory; KeyFileStorage
 * starts it from its constructor.
 */
package app.crypto.keys;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import java.io.File;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

public final class CreateKeysDirCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final KeyFileStorage storage;

    public CreateKeysDirCoroutine(KeyFileStorage keyFileStorage, Continuation continuation) {
        super(2, continuation);
        this.storage = keyFileStorage;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CreateKeysDirCoroutine(this.storage, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A fresh copy bound to the given continuation runs the body; its return value is dropped
        // and Unit is returned instead.
        CreateKeysDirCoroutine coroutine = (CreateKeysDirCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // mkdir makes only the last level and its boolean result is ignored, so an existing folder
        // or a failed create raises nothing.
        new File(this.storage.context.getFilesDir(), "keys").mkdir();
        return Unit.INSTANCE;
    }
}
