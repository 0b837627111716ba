/*
 * Rebuilds a BalanceModel.MessageModel from a Parcel as two strings read in order, and makes typed
 * arrays of it.
 */
package ru.selvotec.feature_balances_api.domain.model;


import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Creator
 */
public final class MessageModelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The strings reach the constructor in the order they were written, so swapping the two
        // reads swaps the fields.
        return new BalanceModel.MessageModel(
                parcel.readString(),
                parcel.readString()
        );
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new BalanceModel.MessageModel[size];
    }
}
