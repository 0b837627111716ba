/*
 * Stand-in for ML Kit's image metadata parcel (which no registry here serves): the width, height,
 * id, rotation and timestamp of a camera frame, as the app's creator reads them.
 */
package com.google.mlkit.vision.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelStandIn;

import parcel.ParcelCreator;

public final class VisionImageMetadataParcel implements Parcelable {
    public static final Parcelable.Creator<VisionImageMetadataParcel> CREATOR = new ParcelCreator(10);
    public final int width;
    public final int height;
    public final int id;
    public final int rotation;
    public final long timestampMillis;

    public VisionImageMetadataParcel(int width, int height, int id, int rotation, long timestampMillis) {
        this.width = width;
        this.height = height;
        this.id = id;
        this.rotation = rotation;
        this.timestampMillis = timestampMillis;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SafeParcelStandIn.writeEmpty(parcel);
    }
}
