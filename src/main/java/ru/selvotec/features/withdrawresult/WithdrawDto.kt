/*
 * Carries a withdrawal's amount, commission and chosen requisite across Android component
 * boundaries as a Parcelable, with equality based on those three values. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order: amount, then commission, then
 * the requisite's own parcel data.
 */
package ru.selvotec.features.withdrawresult

import android.os.Parcel
import android.os.Parcelable

import java.math.BigDecimal

import ru.selvotec.features.requisites.domain.entity.RequisiteItem

class WithdrawDto(
    val amount: BigDecimal,
    val commission: BigDecimal,
    val requisiteItem: RequisiteItem
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WithdrawDto) return false

        // Uses BigDecimal.equals, which also compares scale, so an amount of 1.0 and one of 1.00
        // count as different.
        if (amount != other.amount) return false
        if (commission != other.commission) return false
        if (requisiteItem != other.requisiteItem) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the same three fields that equals compares, so equal instances get equal hash
        // codes.
        var result = amount.hashCode()
        result = 31 * result + commission.hashCode()
        result = 31 * result + requisiteItem.hashCode()
        return result
    }

    override fun toString(): String {
        return "WithdrawDto(amount=$amount, commission=$commission, requisiteItem=$requisiteItem)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // BigDecimal goes through Java serialization, which keeps both its exact value and its
        // scale.
        parcel.writeSerializable(amount)
        parcel.writeSerializable(commission)
        requisiteItem.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WithdrawDto> = object : Parcelable.Creator<WithdrawDto> {
            override fun createFromParcel(parcel: Parcel): WithdrawDto {
                return WithdrawDto(
                    parcel.readSerializable() as BigDecimal,
                    parcel.readSerializable() as BigDecimal,
                    RequisiteItem.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<WithdrawDto?> {
                return arrayOfNulls(size)
            }

        }
    }

}
