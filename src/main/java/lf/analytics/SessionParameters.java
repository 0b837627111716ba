/*
 * Immutable snapshot of the session and app identity attached to each analytics item.
 * SessionParametersProvider fills it from AppInfo2 and the shared SessionState, and the sender
 * copies sequenceNumber into each request envelope.
 */
package lf.analytics;

import app.support.AppUtilsKt;

import com.google.android.gms.internal.measurement.h7_2;

import hashing.HashCombiner;

import unnamed.TextHelpers;

public final class SessionParameters {

    /**
     * The only nullable identity field; a null value hashes as 0.
     */
    public final String ssoId;

    /**
     * Start of the current session as held in SessionState.
     */
    public final long sessionStartTime;

    public final String sessionId;

    public final String client;

    public final String clientVersion;

    public final String deviceId;

    /**
     * Taken from the session's atomic counter, which rises by one for each parameter set built; it
     * is sent as the envelope's sequence.
     */
    public final long sequenceNumber;

    /**
     * sessionId, client, clientVersion and deviceId must be non-null; ssoId may be null.
     */
    public SessionParameters(String ssoId, long sessionStartTime, String sessionId,
            String client, String clientVersion, String deviceId, long sequenceNumber) {
        AppUtilsKt.checkNotNullParameter(sessionId, "sessionId");
        AppUtilsKt.checkNotNullParameter(client, "client");
        AppUtilsKt.checkNotNullParameter(clientVersion, "clientVersion");
        AppUtilsKt.checkNotNullParameter(deviceId, "deviceId");

        this.ssoId = ssoId;
        this.sessionStartTime = sessionStartTime;
        this.sessionId = sessionId;
        this.client = client;
        this.clientVersion = clientVersion;
        this.deviceId = deviceId;
        this.sequenceNumber = sequenceNumber;
    }

    // The sequence number takes no part in equality, hashing or the text form.
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SessionParameters)) {
            return false;
        } else {
            SessionParameters that = (SessionParameters) other;
            if (!AppUtilsKt.equalsNullable(this.ssoId, that.ssoId)) {
                return false;
            } else if (this.sessionStartTime != that.sessionStartTime) {
                return false;
            } else if (!AppUtilsKt.equalsNullable(this.sessionId, that.sessionId)) {
                return false;
            } else if (!AppUtilsKt.equalsNullable(this.client, that.client)) {
                return false;
            } else if (!AppUtilsKt.equalsNullable(this.clientVersion, that.clientVersion)) {
                return false;
            } else {
                return AppUtilsKt.equalsNullable(this.deviceId, that.deviceId);
            }
        }
    }

    /**
     * Folds the fields in the same order equals compares them, multiplying by 31 at each step;
     * deviceId is dereferenced without a null check because the constructor rejects null.
     */
    @Override
    public int hashCode() {
        String ssoId = this.ssoId;
        int result = (ssoId == null ? 0 : ssoId.hashCode()) * 31;
        result = HashCombiner.hashLong(this.sessionStartTime, result, 31);
        result = h7_2.c(this.sessionId, result, 31);
        result = h7_2.c(this.client, result, 31);
        result = h7_2.c(this.clientVersion, result, 31);
        return this.deviceId.hashCode() + result;
    }

    /**
     * The text starts with SessionParametersData and ends with the deviceId followed by a closing
     * parenthesis.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("SessionParametersData(ssoId=");
        builder.append(this.ssoId);
        builder.append(", sessionStartTime=").append(this.sessionStartTime);
        builder.append(", sessionId=").append(this.sessionId);
        builder.append(", client=").append(this.client);
        builder.append(", clientVersion=").append(this.clientVersion);
        builder.append(", deviceId=");
        return TextHelpers.appendTwo(builder, this.deviceId, ")");
    }
}
