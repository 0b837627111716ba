/*
 * Stand-in for Google Play services' LoyaltyPoints, which no registry here serves: a plain parcelable with the
 * fields that the app's creator fills, under their short names.
 */
package com.google.android.gms.wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelStandIn;
public class LoyaltyPoints implements Parcelable {
    public static final Parcelable.Creator<LoyaltyPoints> CREATOR = SafeParcelStandIn.creator(LoyaltyPoints.class, LoyaltyPoints::new);

    public LoyaltyPoints() {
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
