/*
 * Holds the ticket filters, an optional date range and a hide-closed flag, as a Parcelable so they
 * fit in a Bundle. writeToParcel writes the range as a Serializable and then the flag as an int,
 * and CREATOR reads them back in exactly that order, since a Parcel is read sequentially.
 */
package ru.sollazo.feature_technical_support.tickets.presentation.filter.domain

import android.os.Parcel
import android.os.Parcelable
import dates.DateRange

data class FiltersModel(
    val dateRange: DateRange? = null,
    val areClosedTicketsHidden: Boolean = false
) : Parcelable {

    /** Every filter at its default; [defaultsMask] marks the arguments left out, as compiled callers pass it. */
    constructor(defaultsMask: Int) : this()

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FiltersModel> = object : Parcelable.Creator<FiltersModel> {
            override fun createFromParcel(parcel: Parcel): FiltersModel =
                FiltersModel(parcel.readSerializable() as DateRange?, parcel.readInt() != 0)

            override fun newArray(size: Int): Array<FiltersModel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(dateRange)
        out.writeInt(if (areClosedTicketsHidden) 1 else 0)
    }
}
