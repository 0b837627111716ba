package session;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The analytics session: its id, when it started, the last activity in it and the number of the
 * last item sent. A session ends after timeout milliseconds without activity.
 */
public final class SessionState {
    public String sessionId = "";
    public long sessionStartTime;
    public long lastActivity;
    public final long timeout;
    public final AtomicLong sequence = new AtomicLong();

    public SessionState(long timeout) {
        this.timeout = timeout;
    }

    public SessionState() {
        this(30L * 60L * 1000L);
    }

    /** Starts a session under a new random id. */
    public final void reset() {
        startSession(UUID.randomUUID().toString());
    }

    /** Starts the session with the given id now; its items are numbered from 1 again. */
    public final void startSession(String id) {
        long now = System.currentTimeMillis();
        this.sessionId = id;
        this.sessionStartTime = now;
        this.lastActivity = now;
        this.sequence.set(0L);
    }
}
