/*
 * Rebuilds an OrderModel.AddressModel from a Parcel by reading two strings, a CoordinatesModel
 * parcelable, then five more strings, in the order the writer stored them.
 */
package ru.selvotec.feature_orders_api.domain.model;

import app.support.AppUtilsKt;

import android.os.Parcel;
import android.os.Parcelable;

import ru.selvotec.core.domain.entity.CoordinatesModel;

public final class AddressModelCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    AppUtilsKt.checkNotNullParameter(parcel, "parcel");
    // The AddressModel class loader is passed so that the nested CoordinatesModel parcelable can
    // be resolved to its class.
    return new OrderModel.AddressModel(parcel.readString(), parcel.readString(), (CoordinatesModel)parcel.readParcelable(OrderModel.AddressModel.class.getClassLoader()), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
  }

  @Override
  public final Object[] newArray(int size) {
    return new OrderModel.AddressModel[size];
  }
}
