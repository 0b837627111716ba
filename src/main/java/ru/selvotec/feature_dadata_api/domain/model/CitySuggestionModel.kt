/*
 * Holds a city suggestion, pairing its display value with the bare city name, so it can be passed
 * through an Android Parcel. writeToParcel writes the two strings in the order value then city,
 * and CREATOR reads them back in that same order.
 */
package ru.selvotec.feature_dadata_api.domain.model

import android.os.Parcel
import android.os.Parcelable

data class CitySuggestionModel(
    val value: String,
    val city: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(value)
        out.writeString(city)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CitySuggestionModel> = object : Parcelable.Creator<CitySuggestionModel> {
            override fun createFromParcel(parcel: Parcel): CitySuggestionModel =
                CitySuggestionModel(parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int): Array<CitySuggestionModel?> = arrayOfNulls(size)
        }
    }
}
