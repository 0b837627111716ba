/*
 * Holds a set of commission figures and writes them field by field into an Android Parcel. Both
 * withdrawal condition models embed it inline in their own parcels.
 */
package ru.selvotec.feature_withdrawal_impl.domain.model

import android.os.Parcel
import android.os.Parcelable
import q80.ParcelCreator
import java.math.BigDecimal

data class CommissionsModel(
    val firstDayValue: BigDecimal,
    val firstMonthValue: BigDecimal,
    val firstWeekValue: BigDecimal,
    val fixedValue: BigDecimal,
    val isInclude: Boolean,
    val minValue: BigDecimal,
    val percentValue: BigDecimal,
    val additional: BigDecimal
) : Parcelable {

    /**
     * Writes seven BigDecimal values with writeSerializable and the flag as an int. The creator
     * must read them back in exactly this order, because the parcel stores no field names and a
     * shifted read puts values into the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(firstDayValue)
        parcel.writeSerializable(firstMonthValue)
        parcel.writeSerializable(firstWeekValue)
        parcel.writeSerializable(fixedValue)
        // The flag is stored as an int, 1 for true and 0 for false, between fixedValue and
        // minValue.
        parcel.writeInt(if (isInclude) 1 else 0)
        parcel.writeSerializable(minValue)
        parcel.writeSerializable(percentValue)
        parcel.writeSerializable(additional)
    }

    override fun describeContents(): Int = 0

    companion object {
        // Shared creator; the index selects the model type it builds.
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<CommissionsModel> =
            ParcelCreator(4) as Parcelable.Creator<CommissionsModel>
    }
}
