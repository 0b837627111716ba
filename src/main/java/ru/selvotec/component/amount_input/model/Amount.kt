/*
 * Parcelable money amount that pairs the numeric value with its display text. Equality and hashing
 * use both fields.
 */
package ru.selvotec.component.amount_input.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class Amount(
    val value: BigDecimal,
    val formattedValue: String
) : Parcelable {

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Amount) return false

        // BigDecimal.equals also compares scale, so 1.0 and 1.00 make different amounts.
        if (value != other.value) return false
        if (formattedValue != other.formattedValue) return false

        return true
    }

    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + formattedValue.hashCode()
        return result
    }

    /**
     * The write order must match createFromParcel: the serializable value first, then the string.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeSerializable(value)
            writeString(formattedValue)
        }
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<Amount> = object : Parcelable.Creator<Amount> {
            // The string is read with !!, so a parcel holding a null formatted value throws here.
            override fun createFromParcel(parcel: Parcel): Amount =
                Amount(parcel.readSerializable() as BigDecimal, parcel.readString()!!)

            override fun newArray(size: Int): Array<Amount?> = arrayOfNulls(size)
        }
    }
}
