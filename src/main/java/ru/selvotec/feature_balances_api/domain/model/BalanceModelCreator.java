/*
 * Rebuilds a BalanceModel from a Parcel by reading its fields in the fixed order the model writes
 * them, and decodes the optional nested messages through MessageModel.CREATOR.
 */
package ru.selvotec.feature_balances_api.domain.model;


import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import kotlin.jvm.internal.Intrinsics;

/**
 * Creator
 */
public final class BalanceModelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Arguments are evaluated left to right, so the reads follow this order: a long, two
        // strings, a BigDecimal, a string, a BigDecimal, then three ints as booleans (non-zero is
        // true). After those come three messages, each preceded by an int flag where 0 gives null.
        BalanceModel balanceModel = new BalanceModel(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                (BigDecimal) parcel.readSerializable(),
                parcel.readString(),
                (BigDecimal) parcel.readSerializable(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                (BalanceModel.MessageModel) (parcel.readInt() == 0 ? null : BalanceModel.MessageModel.CREATOR.createFromParcel(parcel)),
                (BalanceModel.MessageModel) (parcel.readInt() == 0 ? null : BalanceModel.MessageModel.CREATOR.createFromParcel(parcel)),
                (BalanceModel.MessageModel) (parcel.readInt() != 0 ? BalanceModel.MessageModel.CREATOR.createFromParcel(parcel) : null)
        );
        return balanceModel;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new BalanceModel[size];
    }
}
