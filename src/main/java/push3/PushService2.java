package push3;

import android.content.Intent;

import app.push2.SerializableStateContinuation;
import app.push2.TokenSendingContinuation;

import dg.c_2;

import ru.selvotec.core_push_api.PushMessage;
import ru.selvotec.core_push_api.PushServiceType;

/**
 * Contract for one push provider. getType and getName identify it, and parseMessage turns an
 * incoming Intent into a PushMessage.
 */
public interface PushService2 {
    Object handleNotification(final SerializableStateContinuation serializableStateContinuation);

    Object handleRegistration(final c_2 continuation);

    String getName();

    Object processPayload(final TokenSendingContinuation continuation);

    PushServiceType getType();

    PushMessage parseMessage(final Intent intent);

}
