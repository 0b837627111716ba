/*
 * Defines the push payload that moves through the app as a sealed pair of Parcelable messages.
 * Background carries only the provider and the data map, and Foreground adds the title and body of
 * the visible notification. Each message writes itself field by field into a Parcel. Its CREATOR,
 * built from a separate creator class cast to the needed type, is what Android calls to rebuild
 * it.
 */
package ru.selvotec.core_push_api

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

sealed interface PushMessage : Parcelable {

    val serviceType: PushServiceType

    val data: Map<String, String>

    data class Background(
        override val serviceType: PushServiceType,
        override val data: Map<String, String>
    ) : PushMessage {

        override fun describeContents(): Int = 0

        // The Parcel layout is the service type's enum name, then the entry count, then each key
        // followed by its value; a FIREBASE message with data {"a":"1"} writes FIREBASE, 1, a, 1.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            serviceType.writeToParcel(dest, flags)
            dest.writeInt(data.size)
            data.forEach { (key, value) -> dest.writeString(key); dest.writeString(value) }
        }

        companion object {
            @SuppressLint("ParcelClassLoader", "ParcelCreator")
            @JvmField
            val CREATOR: Parcelable.Creator<Background> = BackgroundMessageCreator() as Parcelable.Creator<Background>
        }
    }

    data class Foreground(
        override val serviceType: PushServiceType,
        override val data: Map<String, String>,
        val notification: Notification
    ) : PushMessage {

        data class Notification(
            val title: String?,
            val body: String?
        ) : Parcelable {

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(title)
                dest.writeString(body)
            }

            override fun describeContents(): Int = 0

            companion object {
                @SuppressLint("ParcelClassLoader", "ParcelCreator")
                @JvmField
                val CREATOR: Parcelable.Creator<Notification> = NotificationCreator() as Parcelable.Creator<Notification>
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            serviceType.writeToParcel(dest, flags)
            dest.writeInt(data.size)
            data.forEach { (key, value) -> dest.writeString(key); dest.writeString(value) }
            // Foreground uses the same layout as Background and adds the notification last, as
            // title then body, and either of those may be null.
            notification.writeToParcel(dest, flags)
        }

        companion object {
            @SuppressLint("ParcelClassLoader", "ParcelCreator")
            @JvmField
            val CREATOR: Parcelable.Creator<Foreground> = ForegroundMessageCreator() as Parcelable.Creator<Foreground>
        }
    }
}
