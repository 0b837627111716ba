/*
 * Runs as a coroutine body that asks the user for the POST_NOTIFICATIONS permission on behalf of
 * the fragment. It builds the request and starts it once with no suspension point, so
 * invokeSuspend completes in a single step and returns Unit. create makes a new instance holding
 * the same fragment for each launch, and invoke runs that instance.
 */
package ui.main2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import permissions.PermissionBuilderKt;


import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import ru.selvotec.features.main.presentation.MainFragment;

import kotlin.Unit;
import kotlin.ResultKt;

public final class NotificationPermissionRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainFragment fragment;

    public NotificationPermissionRequest(MainFragment mainFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = mainFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NotificationPermissionRequest(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast but otherwise unused.
        return ((NotificationPermissionRequest) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed result passed in on resumption before any request is built.
        ResultKt.throwOnFailure(obj);
        PermissionBuilderKt.permissionRequest(this.fragment, "android.permission.POST_NOTIFICATIONS").build().requestPermissions();
        return Unit.INSTANCE;
    }
}
