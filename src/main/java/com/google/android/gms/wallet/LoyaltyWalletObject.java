/*
 * Stand-in for Google Play services' LoyaltyWalletObject, which no registry here serves: a plain parcelable with the
 * fields that the app's creator fills, under their short names.
 */
package com.google.android.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelStandIn;

import parcel.ParcelCreator;
import com.google.android.gms.wallet.wobs.LoyaltyPoints;
import com.google.android.gms.wallet.wobs.TimeInterval;
import java.util.ArrayList;

public class LoyaltyWalletObject implements Parcelable {
    /**
     * Reading from a parcel goes through the shared ParcelCreator, not through a constructor of
     * this class.
     */
    public static final Parcelable.Creator<LoyaltyWalletObject> CREATOR = new ParcelCreator(0);
    /**
     * All fields are public and are set by direct assignment; neither constructor sets any, so
     * until assigned they hold Java defaults (null, 0, false).
     */
    public String a;
    public String b;
    public String c;
    public String d;
    public String e;
    public String f;
    public String g;
    public String h;
    public String i;
    public String j;
    public int k;
    public ArrayList l;
    public TimeInterval m;
    public ArrayList n;
    public String o;
    public String p;
    public ArrayList q;
    public boolean r;
    public ArrayList s;
    public ArrayList t;
    public ArrayList u;
    public LoyaltyPoints v;

    public LoyaltyWalletObject() {
    }

    /**
     * The argument is ignored, so this builds the same object as the no-argument constructor.
     */
    public LoyaltyWalletObject(int unused) {
    }

    @Override
    public int describeContents() {
        // Zero means the flattened form holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // No field is passed to the helper, so values assigned to a through v are not written
        // here.
        SafeParcelStandIn.writeEmpty(parcel);
    }
}
