/*
 * Holds a device's trust details (id, name, OS, login time and location) and flattens them into an
 * Android Parcel. The fields go out in a fixed order of long, two strings, a serialized timestamp
 * and a string, and CREATOR reads them back in exactly that order.
 */
package ru.selvotec.feature_devices_api.presentation.model

import android.os.Parcel
import android.os.Parcelable
import java.time.ZonedDateTime

data class DeviceTrustingInfo(
    val deviceId: Long,
    val deviceName: String,
    val os: String,
    val loginDate: ZonedDateTime,
    val location: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(deviceId)
        out.writeString(deviceName)
        out.writeString(os)
        // ZonedDateTime is not Parcelable, so it travels through Java serialization and is read
        // back with readSerializable.
        out.writeSerializable(loginDate)
        out.writeString(location)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeviceTrustingInfo> = object : Parcelable.Creator<DeviceTrustingInfo> {
            override fun createFromParcel(parcel: Parcel): DeviceTrustingInfo =
                DeviceTrustingInfo(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readSerializable() as ZonedDateTime,
                    parcel.readString()!!
                )

            override fun newArray(size: Int): Array<DeviceTrustingInfo?> = arrayOfNulls(size)
        }
    }
}
