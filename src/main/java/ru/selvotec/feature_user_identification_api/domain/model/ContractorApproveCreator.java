/*
 * Rebuilds IdentificationState.ContractorApprove from a parcel long, followed by a Passport
 * decoded inline through its creator, which continues from the same parcel position.
 */
package ru.selvotec.feature_user_identification_api.domain.model;

import app.support.AppUtilsKt;

import android.os.Parcel;
import android.os.Parcelable;

public final class ContractorApproveCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    AppUtilsKt.checkNotNullParameter(parcel, "parcel");
    return new IdentificationState.ContractorApprove(parcel.readLong(), Passport.CREATOR.createFromParcel(parcel));
  }

  @Override
  public final Object[] newArray(int size) {
    return new IdentificationState.ContractorApprove[size];
  }
}
