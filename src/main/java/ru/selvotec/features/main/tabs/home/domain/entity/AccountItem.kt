/*
 * Carries an account's id, title, balances, image, three operation permission flags and their
 * error messages through a Parcel. writeToParcel and createFromParcel must follow the same
 * eleven-field order. Changing one side alone shifts every later read.
 */
package ru.selvotec.features.main.tabs.home.domain.entity

import android.os.Parcel
import android.os.Parcelable

import java.math.BigDecimal

data class AccountItem(
    val id: Long,
    val title: String,
    val balance: BigDecimal,
    val img: String,
    val frozenBalance: BigDecimal?,
    val depositAllowed: Boolean,
    val withdrawAllowed: Boolean,
    val transferAllowed: Boolean,
    val depositErrorMessage: String?,
    val withdrawErrorMessage: String?,
    val transferErrorMessage: String?
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        // BigDecimal goes through Java serialization, which keeps its scale, so 10.50 comes back
        // as 10.50 and not 10.5.
        parcel.writeSerializable(balance)
        parcel.writeString(img)
        // frozenBalance may be null. writeSerializable accepts null and readSerializable returns
        // it, so the cast to BigDecimal? on the read side holds.
        parcel.writeSerializable(frozenBalance)
        parcel.writeInt(if (depositAllowed) 1 else 0)
        parcel.writeInt(if (withdrawAllowed) 1 else 0)
        parcel.writeInt(if (transferAllowed) 1 else 0)
        // The three error messages are nullable and are read back without !!, unlike title and
        // img.
        parcel.writeString(depositErrorMessage)
        parcel.writeString(withdrawErrorMessage)
        parcel.writeString(transferErrorMessage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AccountItem> {
            override fun createFromParcel(parcel: Parcel): AccountItem {
                return AccountItem(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readSerializable() as BigDecimal,
                    parcel.readString()!!,
                    parcel.readSerializable() as BigDecimal?,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<AccountItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
