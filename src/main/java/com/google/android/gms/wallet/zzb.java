/*
 * Stand-in for Google Play services' zzb, which no registry here serves: a plain parcelable with the
 * fields that the app's creator fills, under their short names.
 */
package com.google.android.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelStandIn;
public class zzb implements Parcelable {
    public static final Parcelable.Creator<zzb> CREATOR = SafeParcelStandIn.creator(zzb.class, zzb::new);

    public zzb() {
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
