/*
 * Parcelable creator for the empty string resource. It returns the shared Empty instance, so every
 * read gives the same object.
 */
package ru.selvotec.core_utils;

import app.support.AppUtilsKt;

import android.os.Parcel;
import android.os.Parcelable;

public final class EmptyResourceCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      AppUtilsKt.checkNotNullParameter(parcel, "parcel");
      // The int is read only to move past it; its value is not used.
      parcel.readInt();
      return StringResource.Empty.INSTANCE;
   }

   @Override
   public final Object[] newArray(int size) {
      return new StringResource.Empty[size];
   }
}
