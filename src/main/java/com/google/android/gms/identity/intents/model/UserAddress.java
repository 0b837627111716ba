/*
 * Stand-in for Google Play services' UserAddress, which no registry here serves: a plain parcelable with the
 * fields that the app's creator fills, under their short names.
 */
package com.google.android.gms.identity.intents.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelStandIn;
public class UserAddress implements Parcelable {
    public static final Parcelable.Creator<UserAddress> CREATOR = SafeParcelStandIn.creator(UserAddress.class, UserAddress::new);

    public UserAddress() {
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
