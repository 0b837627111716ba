/*
 * Stand-in for Google Play services' PaymentData, which no registry here serves: a plain parcelable with the
 * fields that the app's creator fills, under their short names.
 */
package com.google.android.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelStandIn;

import parcel.ParcelCreator;
import android.os.Bundle;
import com.google.android.gms.identity.intents.model.UserAddress;

public class PaymentData implements Parcelable {
    public static final Parcelable.Creator<PaymentData> CREATOR = new ParcelCreator(3);
    public String a;
    public CardInfo b;
    public UserAddress c;
    public PaymentMethodToken d;
    public String e;
    public Bundle f;
    public String g;

    public PaymentData() {
    }

    public PaymentData(int unused) {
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
