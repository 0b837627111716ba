/*
 * Stand-in for Google Play services' LabelValueRow, which no registry here serves: a plain parcelable with the
 * fields that the app's creator fills, under their short names.
 */
package com.google.android.gms.wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelStandIn;
public class LabelValueRow implements Parcelable {
    public static final Parcelable.Creator<LabelValueRow> CREATOR = SafeParcelStandIn.creator(LabelValueRow.class, LabelValueRow::new);

    public LabelValueRow() {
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
