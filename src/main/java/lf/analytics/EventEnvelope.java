/*
 * Per-item metadata that Gson serializes under the SerializedName keys: the item's uuid, its
 * recorded time, its upload time and its session sequence number. Only uuid is null-checked.
 */
package lf.analytics;

import app.support.AppUtilsKt;

import com.google.gson.annotations.SerializedName;

public final class EventEnvelope {

    @SerializedName("uuid")
    private final String uuid;
    @SerializedName("clientEventTimestamp")
    private final long clientEventTimestamp;
    @SerializedName("clientUploadTimestamp")
    private final long clientUploadTimestamp;
    @SerializedName("sequence")
    private final long sequence;

    public EventEnvelope(String uuid, long clientEventTimestamp, long clientUploadTimestamp, long sequence) {
        AppUtilsKt.checkNotNullParameter(uuid, "uuid");

        this.uuid = uuid;
        this.clientEventTimestamp = clientEventTimestamp;
        this.clientUploadTimestamp = clientUploadTimestamp;
        this.sequence = sequence;
    }
}
