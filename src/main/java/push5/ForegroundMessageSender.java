/*
 * Coroutine body that turns a received RemoteMessage into a PushMessage.Foreground and passes it
 * to the messageReceiver of its RuStorePushService. invokeSuspend copies the message data into a
 * mutable map, takes the notification_title and notification_body entries out of it into a
 * Notification, and dispatches the result together with the provider type. create builds a fresh
 * instance for each run, and invoke creates one and runs it straight away. It finishes in one pass
 * without suspending, and it needs both messageReceiver and serviceSdk to be set on the service
 * first.
 */
package push5;

import app.support.AppUtilsKt;

import kotlin.coroutines.Continuation;

import dd.RemoteMessage;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.LinkedHashMap;
import java.util.Map;

import app.function.BinaryFunction;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.push2.PushMessageDispatcher;

import ru.selvotec.core_push_api.PushMessage;
import ru.selvotec.core_push_service_rustore.RuStorePushService;

import kotlin.Unit;

import yf.MapExtensions;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class ForegroundMessageSender extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final RemoteMessage $remoteMessage;
    public final RuStorePushService this$0;

    public ForegroundMessageSender(RemoteMessage remoteMessage, RuStorePushService ruStorePushService, Continuation continuation) {
        // The arity of 2 matches the Function2 shape: a coroutine scope and a completion.
        super(2, continuation);
        this.$remoteMessage = remoteMessage;
        this.this$0 = ruStorePushService;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ForegroundMessageSender(this.$remoteMessage, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope only goes through the cast; the body never uses it.
        return ((ForegroundMessageSender) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String titleText;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, this rethrows it before any work is done.
        ResultKt.throwOnFailure(result);
        LinkedHashMap data = MapExtensions.toMutableMap((Map) this.$remoteMessage.data);
        RuStorePushService ruStorePushService = this.this$0;
        PushMessageDispatcher pushMessageDispatcher = ruStorePushService.messageReceiver;
        if (pushMessageDispatcher != null) {
            RuStorePushProvider ruStorePushProvider = ruStorePushService.serviceSdk;
            if (ruStorePushProvider != null) {
                // Title and body are moved out of the data map into the notification.
                Object title = data.get("notification_title");
                String bodyText = null;
                if (title != null) {
                    data.remove("notification_title");
                    // The values are cast to String, so a non-String value under this key throws
                    // ClassCastException.
                    titleText = (String) title;
                } else {
                    titleText = null;
                }
                Object body = data.get("notification_body");
                if (body != null) {
                    data.remove("notification_body");
                    bodyText = (String) body;
                }
                // For example, data {notification_title:"Hi", id:"7"} becomes data {id:"7"} with
                // Notification("Hi", null), because a missing key leaves its text null.
                pushMessageDispatcher.dispatch(new PushMessage.Foreground(ruStorePushProvider.getType(), data, new PushMessage.Foreground.Notification(titleText, bodyText)));
                return Unit.INSTANCE;
            }
            // Reached when serviceSdk is null; control then goes to throwUninitialized with that
            // name.
            AppUtilsKt.throwUninitialized("serviceSdk");
            throw null;
        }
        // Reached when messageReceiver is null, before serviceSdk is checked.
        AppUtilsKt.throwUninitialized("messageReceiver");
        throw null;
    }
}
