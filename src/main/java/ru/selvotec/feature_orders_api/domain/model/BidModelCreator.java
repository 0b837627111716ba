/*
 * Rebuilds an OrderModel.BidModel from a Parcel: a string, a nested Status decoded inline by its
 * own creator, another string, then a serialized BigDecimal.
 */
package ru.selvotec.feature_orders_api.domain.model;

import app.support.AppUtilsKt;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

public final class BidModelCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    AppUtilsKt.checkNotNullParameter(parcel, "parcel");
    // Status is read in place with no presence flag before it.
    return new OrderModel.BidModel(parcel.readString(), OrderModel.BidModel.Status.CREATOR.createFromParcel(parcel), parcel.readString(), (BigDecimal)parcel.readSerializable());
  }

  @Override
  public final Object[] newArray(int size) {
    return new OrderModel.BidModel[size];
  }
}
