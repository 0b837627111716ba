/*
 * Holds six BigDecimal withdrawal amounts and writes them to a Parcel. Both condition models write
 * it inline as the last item of their parcels.
 */
package ru.selvotec.feature_withdrawal_impl.domain.model

import android.os.Parcel
import android.os.Parcelable
import q80.ParcelCreator
import java.math.BigDecimal

data class WithdrawnModel(
    val allow: BigDecimal,
    val inProgress: BigDecimal,
    val success: BigDecimal,
    val total: BigDecimal,
    val min: BigDecimal,
    val max: BigDecimal
) : Parcelable {

    /**
     * Each value is written through Java serialization in declaration order. Reading must follow
     * the same order, since the parcel holds no field names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(allow)
        parcel.writeSerializable(inProgress)
        parcel.writeSerializable(success)
        parcel.writeSerializable(total)
        parcel.writeSerializable(min)
        parcel.writeSerializable(max)
    }

    override fun describeContents(): Int = 0

    companion object {
        // Shared creator; the index selects the model type it builds.
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<WithdrawnModel> =
            ParcelCreator(7) as Parcelable.Creator<WithdrawnModel>
    }
}
