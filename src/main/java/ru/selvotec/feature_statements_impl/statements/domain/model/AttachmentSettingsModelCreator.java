/*
 * Rebuilds a StatementModel.AttachmentSettingsModel from a boolean stored as an int, then a
 * string, then a plain int.
 */
package ru.selvotec.feature_statements_impl.statements.domain.model;

import app.support.AppUtilsKt;

import android.os.Parcel;
import android.os.Parcelable;

public final class AttachmentSettingsModelCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    AppUtilsKt.checkNotNullParameter(parcel, "parcel");
    // Java evaluates arguments left to right, so the reads happen in exactly this order.
    return new StatementModel.AttachmentSettingsModel(parcel.readInt() != 0, parcel.readString(), parcel.readInt());
  }

  @Override
  public final Object[] newArray(int size) {
    return new StatementModel.AttachmentSettingsModel[size];
  }
}
