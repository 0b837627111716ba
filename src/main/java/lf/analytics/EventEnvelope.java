package lf.analytics;

import app.support.AppUtilsKt;

import serialization.JsonName;

/**
 * Per-item metadata written under these JSON names. clientEventTimestamp is the item's creation
 * time; clientUploadTimestamp is taken when the request is built.
 */
public final class EventEnvelope {

    @JsonName("uuid")
    private final String uuid;
    @JsonName("clientEventTimestamp")
    private final long clientEventTimestamp;
    @JsonName("clientUploadTimestamp")
    private final long clientUploadTimestamp;
    @JsonName("sequence")
    private final long sequence;

    public EventEnvelope(String uuid, long clientEventTimestamp, long clientUploadTimestamp, long sequence) {
        AppUtilsKt.checkNotNullParameter(uuid, "uuid");

        this.uuid = uuid;
        this.clientEventTimestamp = clientEventTimestamp;
        this.clientUploadTimestamp = clientUploadTimestamp;
        this.sequence = sequence;
    }
}
