/*
 * Parcelable creator that rebuilds a StaticQrCodeFragment.Result.Success from a single long in the
 * parcel. It also allocates typed arrays of that class.
 */
package ru.tinkoff.acquiring.sdk.ui.fragments;

import app.support.AppUtilsKt;

import android.os.Parcel;
import android.os.Parcelable;

public final class n_2 implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      AppUtilsKt.checkNotNullParameter(parcel, "parcel");
      // Reads exactly one long at the parcel's current position.
      return new StaticQrCodeFragment.Result.Success(parcel.readLong());
   }

   @Override
   public final Object[] newArray(int size) {
      // Array slots start as null.
      return new StaticQrCodeFragment.Result.Success[size];
   }
}
