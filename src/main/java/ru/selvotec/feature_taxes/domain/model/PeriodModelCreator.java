/*
 * Rebuilds a TaxModel.PeriodModel from two consecutive parcel strings and allocates typed
 * PeriodModel arrays for the Parcelable framework.
 */
package ru.selvotec.feature_taxes.domain.model;

import app.support.AppUtilsKt;

import android.os.Parcel;
import android.os.Parcelable;

public final class PeriodModelCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    AppUtilsKt.checkNotNullParameter(parcel, "parcel");
    return new TaxModel.PeriodModel(parcel.readString(), parcel.readString());
  }

  @Override
  public final Object[] newArray(int size) {
    return new TaxModel.PeriodModel[size];
  }
}
