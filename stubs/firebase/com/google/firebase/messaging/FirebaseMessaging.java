package com.google.firebase.messaging;

import app.messaging.MessagingApp;
import app.threads.NamedThreadFactory;
import app.util2.MessagingStore;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

// Stand-in for the Firebase Messaging SDK (not served): one instance per app, the token store k,
// e() the stored token without fetching, f the executor token jobs run on.
public final class FirebaseMessaging {
    public static final MessagingStore k = new MessagingStore();
    private static FirebaseMessaging instance;

    public final MessagingApp app;
    public final Executor f = Executors.newSingleThreadExecutor(new NamedThreadFactory("Firebase-Messaging-Init"));

    private FirebaseMessaging(MessagingApp app) {
        this.app = app;
    }

    public static synchronized FirebaseMessaging getInstance(MessagingApp app) {
        if (instance == null) {
            instance = new FirebaseMessaging(app);
        }
        return instance;
    }

    public String e() {
        return k.getToken();
    }
}
