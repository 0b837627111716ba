/*
 * Stand-in for Google Play services' MaskedWallet, which no registry here serves: a plain parcelable with the
 * fields that the app's creator fills, under their short names.
 */
package com.google.android.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelStandIn;

import parcel.ParcelCreator;
import com.google.android.gms.identity.intents.model.UserAddress;

public class MaskedWallet implements Parcelable {
    public static final Parcelable.Creator<MaskedWallet> CREATOR = new ParcelCreator(1);
    public String a;
    public String b;
    public String[] c;
    public String d;
    public zzb e;
    public zzb f;
    public LoyaltyWalletObject[] g;
    public OfferWalletObject[] h;
    public UserAddress i;
    public UserAddress j;
    public InstrumentInfo[] k;

    public MaskedWallet() {
    }

    public MaskedWallet(int unused) {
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
