/*
 * Domain copy of a notification that can be passed through an Android Parcel. writeToParcel and
 * the Parcel constructor must read and write the fields in the same order. The CREATOR companion
 * rebuilds instances from that constructor.
 */
package ru.selvotec.features.notifications.list.domain.entity

import android.os.Parcel
import android.os.Parcelable
import ru.selvotec.features.notifications.list.data.entity.NotificationStatus
import java.time.LocalDateTime

data class Notification(
    val id: Long,
    val title: String,
    val message: String,
    val date: LocalDateTime,
    val image: String?,
    var status: NotificationStatus
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; any mismatch shifts every later
     * value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString() as String,
        parcel.readString() as String,
        (parcel.readSerializable() as LocalDateTime?)!!,
        parcel.readString(),
        NotificationStatus.valueOf(parcel.readString() as String)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeSerializable(date)
        parcel.writeString(image)
        parcel.writeString(status.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a field named CREATOR to recreate instances, which is why the companion
     * carries that name.
     */
    companion object CREATOR : Parcelable.Creator<Notification> {
        override fun createFromParcel(parcel: Parcel): Notification {
            return Notification(parcel)
        }

        override fun newArray(size: Int): Array<Notification?> {
            return arrayOfNulls(size)
        }
    }
}
