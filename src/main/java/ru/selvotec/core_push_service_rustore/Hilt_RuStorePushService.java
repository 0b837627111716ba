package ru.selvotec.core_push_service_rustore;

import app.di2.AppComponent;

import component.GeneratedComponentManager;

import ru.rustore.sdk.pushclient.messaging.service.RuStoreMessagingService;

/**
 * RuStorePushService's generated base: the service's fields are injected from the application's
 * component before its own onCreate runs.
 */
public abstract class Hilt_RuStorePushService extends RuStoreMessagingService {
    @Override
    public void onCreate() {
        Object component = ((GeneratedComponentManager) getApplicationContext()).generatedComponent();
        ((AppComponent) component).injectRuStorePushService((RuStorePushService) this);
        super.onCreate();
    }
}
