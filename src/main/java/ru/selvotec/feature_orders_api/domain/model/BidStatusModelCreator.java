/*
 * Rebuilds an OrderModel.BidModel.Status from two consecutive parcel strings and allocates typed
 * Status arrays for the Parcelable framework.
 */
package ru.selvotec.feature_orders_api.domain.model;

import app.support.AppUtilsKt;

import android.os.Parcel;
import android.os.Parcelable;

public final class BidStatusModelCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    AppUtilsKt.checkNotNullParameter(parcel, "parcel");
    return new OrderModel.BidModel.Status(parcel.readString(), parcel.readString());
  }

  @Override
  public final Object[] newArray(int size) {
    return new OrderModel.BidModel.Status[size];
  }
}
