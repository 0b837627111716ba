/*
 * Holds a street suggestion, with its display value, street name and optional coordinates, as an
 * Android Parcelable. writeToParcel and CREATOR must keep the same order: value, street, then
 * coordinates.
 */
package ru.selvotec.feature_dadata_api.domain.model

import android.os.Parcel
import android.os.Parcelable
import ru.selvotec.core.domain.entity.CoordinatesModel

data class StreetSuggestionModel(
    val value: String,
    val street: String,
    val coordinates: CoordinatesModel?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(value)
        out.writeString(street)
        // A null coordinates value is allowed and comes back from readParcelable as null.
        out.writeParcelable(coordinates, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StreetSuggestionModel> = object : Parcelable.Creator<StreetSuggestionModel> {
            override fun createFromParcel(parcel: Parcel): StreetSuggestionModel =
                StreetSuggestionModel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readParcelable<CoordinatesModel>(CoordinatesModel::class.java.classLoader)
                )

            override fun newArray(size: Int): Array<StreetSuggestionModel?> = arrayOfNulls(size)
        }
    }
}
