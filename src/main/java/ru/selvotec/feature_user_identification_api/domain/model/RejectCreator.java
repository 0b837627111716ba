/*
 * Rebuilds IdentificationState.Success.Reject from a parcel long followed by a StringResource
 * parcelable, resolved with the Reject class loader; the long comes first, so the writer must
 * store them in that order.
 */
package ru.selvotec.feature_user_identification_api.domain.model;

import app.support.AppUtilsKt;

import android.os.Parcel;
import android.os.Parcelable;

import ru.selvotec.core_utils.StringResource;

public final class RejectCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    AppUtilsKt.checkNotNullParameter(parcel, "parcel");
    return new IdentificationState.Success.Reject(parcel.readLong(), (StringResource)parcel.readParcelable(IdentificationState.Success.Reject.class.getClassLoader()));
  }

  @Override
  public final Object[] newArray(int size) {
    return new IdentificationState.Success.Reject[size];
  }
}
