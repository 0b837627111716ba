/*
 * Immutable value object for one analytics event, queued as a Sendable and later turned into an
 * EventRequest by ErrorHandlerFunction. When that request is built, its description supplies the
 * project from second, the event name from first and a parameter map from third. equals compares
 * all five fields, so two events match only if every field matches.
 */
package lf.analytics;

import app.support.AppUtilsKt;

import app.push.PushTokenRepository;

import com.google.android.gms.internal.measurement.h7_2;

import hashing.HashCombiner;

public final class AnalyticsEvent implements Sendable {

    /**
     * Read through its first, second and third members when the request is built; not null-checked
     * here, yet hashCode dereferences it.
     */
    public final PushTokenRepository description;

    /**
     * May be null; it goes to the request context as-is and hashes as 0 when null.
     */
    public final String codegenVersion;

    public final String uuid;

    public final long timestamp;

    public final SessionParameters sessionParameters;

    /**
     * Only uuid is checked; a null description or sessionParameters is accepted here but makes
     * hashCode throw.
     */
    public AnalyticsEvent(PushTokenRepository description, String codegenVersion, String uuid, long timestamp, SessionParameters sessionParameters) {
        AppUtilsKt.checkNotNullParameter(uuid, "uuid");

        this.description = description;
        this.codegenVersion = codegenVersion;
        this.uuid = uuid;
        this.timestamp = timestamp;
        this.sessionParameters = sessionParameters;

    }

    public SessionParameters getSessionParameters() {
        return this.sessionParameters;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public String getUuid() {
        return this.uuid;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AnalyticsEvent)) {
            return false;
        } else {
            AnalyticsEvent that = (AnalyticsEvent) other;
            if (!AppUtilsKt.equalsNullable(this.description, that.description)) {
                return false;
            } else if (!AppUtilsKt.equalsNullable(this.codegenVersion, that.codegenVersion)) {
                return false;
            } else if (!AppUtilsKt.equalsNullable(this.uuid, that.uuid)) {
                return false;
            } else if (this.timestamp != that.timestamp) {
                return false;
            } else {
                return AppUtilsKt.equalsNullable(this.sessionParameters, that.sessionParameters);
            }
        }
    }

    /**
     * Fields are folded in with a multiplier of 31 in declaration order, so changing the order
     * changes every hash.
     */
    @Override
    public int hashCode() {
        int result = this.description.hashCode() * 31;
        String codegen = this.codegenVersion;
        result = (result + (codegen == null ? 0 : codegen.hashCode())) * 31;
        result = h7_2.c(this.uuid, result, 31);
        result = HashCombiner.hashLong(this.timestamp, result, 31);
        return this.sessionParameters.hashCode() + result;
    }

    @Override
    public String toString() {
        return "Event(description=" + this.description + ", codegenVersion=" + this.codegenVersion + ", uuid=" + this.uuid + ", timestamp=" + this.timestamp + ", sessionParameters=" + this.sessionParameters + ')';
    }
}
