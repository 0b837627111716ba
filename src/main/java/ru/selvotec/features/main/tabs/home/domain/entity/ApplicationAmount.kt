/*
 * Pairs a title with a BigDecimal amount and moves it through a Parcel. The title is written first
 * and the amount second, and createFromParcel reads them back in that order.
 */
package ru.selvotec.features.main.tabs.home.domain.entity

import android.os.Parcel
import android.os.Parcelable

import java.math.BigDecimal

data class ApplicationAmount(
    val title: String,
    val amount: BigDecimal
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // Serialization keeps the amount's exact digits and scale, and createFromParcel casts the
        // result straight back to BigDecimal.
        parcel.writeSerializable(amount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ApplicationAmount> {
            override fun createFromParcel(parcel: Parcel): ApplicationAmount {
                return ApplicationAmount(
                    parcel.readString()!!,
                    parcel.readSerializable() as BigDecimal
                )
            }

            override fun newArray(size: Int): Array<ApplicationAmount?> {
                return arrayOfNulls(size)
            }
        }
    }
}
