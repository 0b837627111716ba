/*
 * Parcelable creator that rebuilds a StringResource.StringRes from one string read from the
 * parcel, and makes typed arrays of that class.
 */
package ru.selvotec.core_utils;

import app.support.AppUtilsKt;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringResCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      AppUtilsKt.checkNotNullParameter(parcel, "parcel");
      return new StringResource.StringRes(parcel.readString());
   }

   @Override
   public final Object[] newArray(int size) {
      return new StringResource.StringRes[size];
   }
}
