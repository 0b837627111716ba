/*
 * Stand-in for the RuStore push client's service base (no registry serves the SDK): the system
 * starts the app's service with the client's intents, a message ("ru.rustore.sdk.pushclient.MESSAGING_EVENT",
 * the push's string extras as its data) or a new token ("ru.rustore.sdk.pushclient.NEW_TOKEN",
 * extra "token"), and the base hands each to onMessageReceived or onNewToken.
 */
package ru.rustore.sdk.pushclient.messaging.service;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import dd.RemoteMessage;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class RuStoreMessagingService extends Service {
    public static final String ACTION_MESSAGE = "ru.rustore.sdk.pushclient.MESSAGING_EVENT";
    public static final String ACTION_NEW_TOKEN = "ru.rustore.sdk.pushclient.NEW_TOKEN";

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent != null ? intent.getAction() : null;
        if (ACTION_NEW_TOKEN.equals(action)) {
            onNewToken(intent.getStringExtra("token"));
        } else if (ACTION_MESSAGE.equals(action)) {
            Map<String, String> data = new LinkedHashMap<>();
            Bundle extras = intent.getExtras();
            if (extras != null) {
                for (String key : extras.keySet()) {
                    Object value = extras.get(key);
                    if (value instanceof String) data.put(key, (String) value);
                }
            }
            onMessageReceived(new RemoteMessage(data));
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
