/*
 * Stand-in for Google Play services' PaymentDataRequest, which no registry here serves: a plain parcelable with the
 * fields that the app's creator fills, under their short names.
 */
package com.google.android.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelStandIn;

import parcel.ParcelCreator;
import java.util.ArrayList;

public class PaymentDataRequest implements Parcelable {
    public static final Parcelable.Creator<PaymentDataRequest> CREATOR = new ParcelCreator(4);
    public boolean a;
    public boolean b;
    public CardRequirements c;
    public boolean d;
    public ShippingAddressRequirements e;
    public ArrayList f;
    public PaymentMethodTokenizationParameters g;
    public TransactionInfo h;
    public boolean i;
    public String j;

    public PaymentDataRequest() {
    }

    public PaymentDataRequest(int unused) {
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
