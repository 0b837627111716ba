/*
 * Builds SessionParameters for a new analytics item by combining app identity, looked up per
 * project, with the shared, mutable SessionState. Session bookkeeping happens under a lock on that
 * state, and the sequence number comes from its atomic counter.
 */
package lf.analytics;

import app.support.AppUtilsKt;

import java.util.UUID;

import app.function.UnaryFunction;

import session.SessionState;

public final class SessionParametersProvider implements ParametersSource {

    public static SendController controller;
    public static SessionState sessionState;
    public static UnaryFunction appInfoProvider;

    public static final SessionParametersProvider INSTANCE = new SessionParametersProvider();

    /**
     * Keeps the session alive while items arrive within the timeout. Example: with lastActivity
     * 1000 and timeout 500, at time 1400 the session continues and lastActivity becomes 1400; at
     * 1600 a new UUID session starts.
     */
    public static SessionParameters buildSessionParameters(ProjectKey projectKey, UnaryFunction appInfoProvider, SessionState sessionState) {
        AppInfo2 appInfo = (AppInfo2) appInfoProvider.invoke(projectKey);
        String sessionId;
        long sessionStartTime;
        synchronized (sessionState) {
            // Starts a new session when none exists or the last one has timed out
            if (sessionState.sessionId.length() == 0) {
                sessionState.reset();
            } else if (sessionState.lastActivity + sessionState.timeout > System.currentTimeMillis()) {
                sessionState.lastActivity = System.currentTimeMillis();
            } else {
                String uuid = UUID.randomUUID().toString();
                AppUtilsKt.requireNotNullNamed(uuid, "randomUUID().toString()");
                sessionState.startSession(uuid);
            }
            sessionId = sessionState.sessionId;
            sessionStartTime = sessionState.sessionStartTime;
        }

        // Incremented outside the lock; the atomic counter still gives every call its own number.
        long sequenceNumber = sessionState.sequence.incrementAndGet();

        AppUtilsKt.checkNotNullParameter(sessionId, "sessionId");
        return new SessionParameters(
                appInfo.ssoId,
                sessionStartTime,
                sessionId,
                appInfo.client,
                appInfo.clientVersion,
                appInfo.deviceId,
                sequenceNumber
        );
    }

}
