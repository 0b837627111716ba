/*
 * Parcelable creator for PushMessage.Foreground. It reads the service type, a count and that many
 * key and value string pairs, and then the notification, in the order the parcel must hold them.
 */
package ru.selvotec.core_push_api;

import app.support.AppUtilsKt;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;

public final class ForegroundMessageCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      AppUtilsKt.checkNotNullParameter(parcel, "parcel");
      PushServiceType type = PushServiceType.CREATOR.createFromParcel(parcel);
      int size = parcel.readInt();
      LinkedHashMap<String, String> map = new LinkedHashMap<String, String>(size);
      int index = 0;

      while(true) {
         int current = index++;
         if (current == size) {
            break;
         }

         String key = parcel.readString();
         String value = parcel.readString();
         map.put(key, value);
      }

      // The notification is read last, so its fields must follow all the map pairs in the parcel.
      return new PushMessage.Foreground(type, map, PushMessage.Foreground.Notification.CREATOR.createFromParcel(parcel));
   }

   @Override
   public final Object[] newArray(int size) {
      return new PushMessage.Foreground[size];
   }
}
