/*
 * Parcelable creator that rebuilds an IconResource.UrlSource from one string read from the parcel,
 * and makes typed arrays of that class.
 */
package ru.selvotec.core.presentation.model;

import app.support.AppUtilsKt;

import android.os.Parcel;
import android.os.Parcelable;

public final class UrlSourceCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      AppUtilsKt.checkNotNullParameter(parcel, "parcel");
      return new IconResource.UrlSource(parcel.readString());
   }

   @Override
   public final Object[] newArray(int size) {
      return new IconResource.UrlSource[size];
   }
}
