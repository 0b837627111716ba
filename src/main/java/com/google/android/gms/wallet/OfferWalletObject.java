/*
 * Stand-in for Google Play services' OfferWalletObject, which no registry here serves: a plain parcelable with the
 * fields that the app's creator fills, under their short names.
 */
package com.google.android.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelStandIn;

import parcel.ParcelCreator;
import com.google.android.gms.wallet.wobs.CommonWalletObject;

public class OfferWalletObject implements Parcelable {
    public static final Parcelable.Creator<OfferWalletObject> CREATOR = new ParcelCreator(2);
    public int a;
    public String b;
    public String c;
    public CommonWalletObject d;

    public OfferWalletObject() {
    }

    public OfferWalletObject(int a, String b, String c, CommonWalletObject d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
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
