/*
 * Rebuilds IdentificationState.Success.Approved from a single parcel long, and allocates arrays of
 * that type when the framework requests them.
 */
package ru.selvotec.feature_user_identification_api.domain.model;

import app.support.AppUtilsKt;

import android.os.Parcel;
import android.os.Parcelable;

public final class ApprovedCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    AppUtilsKt.checkNotNullParameter(parcel, "parcel");
    return new IdentificationState.Success.Approved(parcel.readLong());
  }

  @Override
  public final Object[] newArray(int size) {
    return new IdentificationState.Success.Approved[size];
  }
}
