/*
 * Rebuilds a full OrderModel from a Parcel in strict order: a string, three serialized
 * ZonedDateTimes, an inline address, a cost parcelable, an optional bid, two strings, a status
 * enum name, an optional action and a boolean.
 */
package ru.selvotec.feature_orders_api.domain.model;

import app.support.AppUtilsKt;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.ZonedDateTime;

import ru.selvotec.core_domain.model.CostModel;

public final class OrderModelCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    AppUtilsKt.checkNotNullParameter(parcel, "parcel");
    // Each optional member is preceded by an int flag, where 0 means null; the last int becomes
    // true for any nonzero value, and valueOf throws if the stored status name matches no
    // constant.
    return new OrderModel(parcel.readString(), (ZonedDateTime)parcel.readSerializable(), (ZonedDateTime)parcel.readSerializable(), (ZonedDateTime)parcel.readSerializable(), OrderModel.AddressModel.CREATOR.createFromParcel(parcel), (CostModel)parcel.readParcelable(OrderModel.class.getClassLoader()), parcel.readInt() == 0 ? null : OrderModel.BidModel.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString(), OrderModel.Status.valueOf(parcel.readString()), parcel.readInt() == 0 ? null : OrderModel.ActionModel.CREATOR.createFromParcel(parcel), parcel.readInt() != 0);
  }

  @Override
  public final Object[] newArray(int size) {
    return new OrderModel[size];
  }
}
