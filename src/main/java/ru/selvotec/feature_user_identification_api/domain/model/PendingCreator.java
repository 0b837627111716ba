/*
 * Rebuilds IdentificationState.Pending from a single parcel long and allocates typed Pending
 * arrays for the Parcelable framework.
 */
package ru.selvotec.feature_user_identification_api.domain.model;

import app.support.AppUtilsKt;

import android.os.Parcel;
import android.os.Parcelable;

public final class PendingCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    AppUtilsKt.checkNotNullParameter(parcel, "parcel");
    return new IdentificationState.Pending(parcel.readLong());
  }

  @Override
  public final Object[] newArray(int size) {
    return new IdentificationState.Pending[size];
  }
}
