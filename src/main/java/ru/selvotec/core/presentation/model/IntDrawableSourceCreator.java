/*
 * Parcelable creator that rebuilds an IconResource.IntDrawableSource from one int read from the
 * parcel, and makes typed arrays of that class.
 */
package ru.selvotec.core.presentation.model;

import app.support.AppUtilsKt;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntDrawableSourceCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      AppUtilsKt.checkNotNullParameter(parcel, "parcel");
      return new IconResource.IntDrawableSource(parcel.readInt());
   }

   @Override
   public final Object[] newArray(int size) {
      return new IconResource.IntDrawableSource[size];
   }
}
