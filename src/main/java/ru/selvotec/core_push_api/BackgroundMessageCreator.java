/*
 * Parcelable creator for PushMessage.Background. It reads the push service type, then a count,
 * then that many key and value string pairs into an insertion-ordered map.
 */
package ru.selvotec.core_push_api;

import app.support.AppUtilsKt;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;

public final class BackgroundMessageCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      AppUtilsKt.checkNotNullParameter(parcel, "parcel");
      PushServiceType type = PushServiceType.CREATOR.createFromParcel(parcel);
      int size = parcel.readInt();
      LinkedHashMap<String, String> map = new LinkedHashMap<String, String>(size);
      int index = 0;

      // Reads exactly size pairs: the loop stops when the index before its increment equals size,
      // so a size of 2 reads two pairs and 0 reads none. A negative size fails earlier, when the
      // map is created.
      while(true) {
         int current = index++;
         if (current == size) {
            break;
         }

         String key = parcel.readString();
         String value = parcel.readString();
         map.put(key, value);
      }

      return new PushMessage.Background(type, map);
   }

   @Override
   public final Object[] newArray(int size) {
      return new PushMessage.Background[size];
   }
}
