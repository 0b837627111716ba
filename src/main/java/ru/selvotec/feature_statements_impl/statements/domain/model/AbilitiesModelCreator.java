/*
 * Rebuilds a StatementAttachmentModel.AbilitiesModel from a single parcel int, with 0 read as
 * false and any other value as true.
 */
package ru.selvotec.feature_statements_impl.statements.domain.model;

import app.support.AppUtilsKt;

import android.os.Parcel;
import android.os.Parcelable;

public final class AbilitiesModelCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    AppUtilsKt.checkNotNullParameter(parcel, "parcel");
    return new StatementAttachmentModel.AbilitiesModel(parcel.readInt() != 0);
  }

  @Override
  public final Object[] newArray(int size) {
    return new StatementAttachmentModel.AbilitiesModel[size];
  }
}
