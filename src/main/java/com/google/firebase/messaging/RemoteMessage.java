/*
 * Stand-in for Firebase Cloud Messaging's message (firebase-messaging, which no registry here
 * serves): the bundle that a push brings.
 */
package com.google.firebase.messaging;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;

import parcel.ParcelCreator;

public final class RemoteMessage implements Parcelable {
    public static final Parcelable.Creator<RemoteMessage> CREATOR = new ParcelCreator(9);
    public final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    /** The push's data: the extras that the SDK's own keys (google.*, gcm.*, from, ...) leave. */
    public Map<String, String> getData() {
        Map<String, String> data = new LinkedHashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                    && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                data.put(key, (String) value);
            }
        }
        return data;
    }

    /** The notification part of a push (its gcm.n.* keys), null for a data-only push. */
    public Notification getNotification() {
        String title = bundle.getString("gcm.n.title");
        String body = bundle.getString("gcm.n.body");
        return title == null && body == null ? null : new Notification(title, body);
    }

    public static final class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** A safe-parcel object whose field 2 is the bundle, as the creator reads it. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(0xFFFF0000 | 0x4F45);
        int sizeAt = parcel.dataPosition();
        parcel.writeInt(0);
        int start = parcel.dataPosition();
        if (bundle != null) {
            parcel.writeInt(0xFFFF0000 | 2);
            int fieldSizeAt = parcel.dataPosition();
            parcel.writeInt(0);
            int fieldStart = parcel.dataPosition();
            parcel.writeBundle(bundle);
            patchSize(parcel, fieldSizeAt, fieldStart);
        }
        patchSize(parcel, sizeAt, start);
    }

    private static void patchSize(Parcel parcel, int sizeAt, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(sizeAt);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
