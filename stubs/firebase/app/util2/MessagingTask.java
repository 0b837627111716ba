package app.util2;

import app.tasks.InstallationListener;

import com.google.firebase.messaging.FirebaseMessaging;

// Stand-in for the messaging SDK's background token jobs: kind 1 deletes the token, kind 2 fetches
// (or makes) it; the outcome completes source.
public final class MessagingTask implements Runnable {
    private final FirebaseMessaging messaging;
    private final InstallationListener source;
    private final int kind;

    public MessagingTask(FirebaseMessaging messaging, InstallationListener source, int kind) {
        this.messaging = messaging;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            if (kind == 1) {
                FirebaseMessaging.k.deleteToken();
                source.setResult(null);
            } else {
                source.setResult(FirebaseMessaging.k.getOrCreateToken());
            }
        } catch (Exception e) {
            source.setException(e);
        }
    }
}
