/*
 * Stand-in for Google Play services' LatLng, which no registry here serves: a plain parcelable with the
 * fields that the app's creator fills, under their short names.
 */
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelStandIn;
public class LatLng implements Parcelable {
    public static final Parcelable.Creator<LatLng> CREATOR = SafeParcelStandIn.creator(LatLng.class, LatLng::new);

    public LatLng() {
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
