/*
 * Coroutine body that turns a RemoteMessage received in the foreground into a
 * PushMessage.Foreground and passes it to the owning FirebasePushService's dispatcher. create
 * copies the service and message into a new instance, and invoke runs that copy's invokeSuspend
 * with Unit. The body never suspends: it fills the message's notification and payload caches if
 * needed, builds the notification from title and body, and dispatches once.
 */
package push4;

import android.os.Bundle;

import app.function.BinaryFunction;

import app.push2.PushMessageDispatcher;

import app.util2.OtpState;

import kotlinx.coroutines.CoroutineScope;

import app.support.AppUtilsKt;

import kotlin.coroutines.Continuation;

import app.factory.HiltViewModelFactory;

import com.google.firebase.messaging.RemoteMessage;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.collection.PayloadMap;

import ru.selvotec.core_push_api.PushMessage;
import ru.selvotec.core_push_service_firebase.FirebasePushService;

import app.notification.NotificationParams;

import kotlin.Unit;
import kotlin.ResultKt;

public final class ForegroundPushCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final RemoteMessage message;
    public final FirebasePushService service;

    public ForegroundPushCoroutine(FirebasePushService firebasePushService, RemoteMessage remoteMessage, Continuation continuation) {
        super(2, continuation);
        this.service = firebasePushService;
        this.message = remoteMessage;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ForegroundPushCoroutine(this.service, this.message, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ForegroundPushCoroutine foregroundPushCoroutine = (ForegroundPushCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        foregroundPushCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure result, it is rethrown here before any work.
        ResultKt.throwOnFailure(obj);
        FirebasePushService firebasePushService = this.service;
        PushMessageDispatcher pushMessageDispatcher = firebasePushService.messageReceiver;
        // messageReceiver and serviceSdk must be set on the service before this runs; otherwise
        // throwUninitialized reports the field name, and the throw null after it is never reached.
        if (pushMessageDispatcher == null) {
            AppUtilsKt.throwUninitialized("messageReceiver");
            throw null;
        }
        FirebasePushProvider serviceSdk = firebasePushService.serviceSdk;
        if (serviceSdk == null) {
            AppUtilsKt.throwUninitialized("serviceSdk");
            throw null;
        }
        RemoteMessage remoteMessage = this.message;
        // c caches the notification state, built lazily from bundle a only when NotificationParams
        // says the bundle is a notification; for a data-only bundle c stays null.
        if (remoteMessage.c == null) {
            Bundle bundle = remoteMessage.a;
            if (NotificationParams.isNotification(bundle)) {
                NotificationParams notificationParams = new NotificationParams(bundle);
                remoteMessage.c = new OtpState(notificationParams);
            }
        }
        OtpState otpState = remoteMessage.c;
        String title = otpState != null ? otpState.title : null;
        // The same lazy build guards the body read; when the bundle is not a notification, both
        // title and body are null in the Notification.
        if (otpState == null) {
            Bundle bundle2 = remoteMessage.a;
            if (NotificationParams.isNotification(bundle2)) {
                NotificationParams notificationParams2 = new NotificationParams(bundle2);
                remoteMessage.c = new OtpState(notificationParams2);
            }
        }
        OtpState otpState2 = remoteMessage.c;
        PushMessage.Foreground.Notification notification = new PushMessage.Foreground.Notification(title, otpState2 != null ? otpState2.body : null);
        // b caches the bundle as a map on first use, so later reads of the same message reuse it;
        // requireNotNull then insists the map exists.
        if (remoteMessage.b == null) {
            remoteMessage.b = HiltViewModelFactory.bundleToMap(remoteMessage.a);
        }
        PayloadMap payload = remoteMessage.b;
        AppUtilsKt.requireNotNull(payload);
        // The service type comes from serviceSdk, which its constructor sets to FIREBASE.
        pushMessageDispatcher.dispatch(new PushMessage.Foreground(serviceSdk.type, payload, notification));
        return Unit.INSTANCE;
    }
}
