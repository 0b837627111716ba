/*
 * Parcelable creator for a push notification built from two strings read in order. Swapping the
 * two reads would swap the constructor's two fields.
 */
package ru.selvotec.core_push_api;

import app.support.AppUtilsKt;

import android.os.Parcel;
import android.os.Parcelable;

public final class NotificationCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      AppUtilsKt.checkNotNullParameter(parcel, "parcel");
      return new PushMessage.Foreground.Notification(parcel.readString(), parcel.readString());
   }

   @Override
   public final Object[] newArray(int size) {
      return new PushMessage.Foreground.Notification[size];
   }
}
