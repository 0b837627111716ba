/*
 * Rebuilds IdentificationState.Error.GenerateKeys from a parcel long followed by a StringResource
 * parcelable, resolved with the GenerateKeys class loader so that its concrete class can be found.
 */
package ru.selvotec.feature_user_identification_api.domain.model;

import app.support.AppUtilsKt;

import android.os.Parcel;
import android.os.Parcelable;

import ru.selvotec.core_utils.StringResource;

public final class GenerateKeysErrorCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    AppUtilsKt.checkNotNullParameter(parcel, "parcel");
    return new IdentificationState.Error.GenerateKeys(parcel.readLong(), (StringResource)parcel.readParcelable(IdentificationState.Error.GenerateKeys.class.getClassLoader()));
  }

  @Override
  public final Object[] newArray(int size) {
    return new IdentificationState.Error.GenerateKeys[size];
  }
}
