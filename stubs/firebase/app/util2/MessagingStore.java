package app.util2;

import java.util.UUID;

// Stand-in for the messaging SDK's token store: the token of this install, made once on first
// request and kept until deleted.
public final class MessagingStore {
    private String token;

    public synchronized String getToken() {
        return token;
    }

    public synchronized String getOrCreateToken() {
        if (token == null) {
            token = UUID.randomUUID().toString();
        }
        return token;
    }

    public synchronized void deleteToken() {
        token = null;
    }
}
