/*
 * Rebuilds an OrderModel.ActionModel from a Parcel by reading one serialized ZonedDateTime, and
 * allocates typed ActionModel arrays for the Parcelable framework.
 */
package ru.selvotec.feature_orders_api.domain.model;

import app.support.AppUtilsKt;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.ZonedDateTime;

public final class ActionModelCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    AppUtilsKt.checkNotNullParameter(parcel, "parcel");
    return new OrderModel.ActionModel((ZonedDateTime)parcel.readSerializable());
  }

  @Override
  public final Object[] newArray(int size) {
    return new OrderModel.ActionModel[size];
  }
}
