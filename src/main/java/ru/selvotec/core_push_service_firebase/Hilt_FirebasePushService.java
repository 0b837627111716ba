package ru.selvotec.core_push_service_firebase;

import app.di2.AppComponent;

import com.google.firebase.messaging.FirebaseMessagingService;

import component.GeneratedComponentManager;

/**
 * FirebasePushService's generated base: the service's fields are injected from the application's
 * component before its own onCreate runs.
 */
public abstract class Hilt_FirebasePushService extends FirebaseMessagingService {
    @Override
    public void onCreate() {
        Object component = ((GeneratedComponentManager) getApplicationContext()).generatedComponent();
        ((AppComponent) component).injectFirebasePushService((FirebasePushService) this);
        super.onCreate();
    }
}
