/*
 * Parcelable creator for StringResource.PluralsSource. It reads the resource id, the quantity, an
 * argument count and then that many values, in that order.
 */
package ru.selvotec.core_utils;

import app.support.AppUtilsKt;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class PluralsSourceCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      AppUtilsKt.checkNotNullParameter(parcel, "parcel");
      int resId = parcel.readInt();
      int quantity = parcel.readInt();
      int size = parcel.readInt();
      ArrayList<Object> args = new ArrayList<Object>(size);
      int index = 0;

      while(true) {
         int current = index++;
         if (current == size) {
            break;
         }

         // The loop stops once the pre-incremented index equals size, so a count of 3 reads three
         // values in parcel order.
         Object value = parcel.readValue(StringResource.PluralsSource.class.getClassLoader());
         args.add(value);
      }

      return new StringResource.PluralsSource(resId, quantity, args);
   }

   @Override
   public final Object[] newArray(int size) {
      return new StringResource.PluralsSource[size];
   }
}
