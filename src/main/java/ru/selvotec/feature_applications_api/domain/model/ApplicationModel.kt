/*
 * Describes one application entry (its type, theme, date and amount, an optional error and
 * receipt, and the accounts money moves from and to) and flattens it into a Parcel. Required
 * fields are written directly, enums by name, and the amount and date as Serializable objects.
 * Each nullable nested value is preceded by an int flag, so the reader can tell whether to read
 * that value.
 */
package ru.selvotec.feature_applications_api.domain.model

import android.os.Parcel
import android.os.Parcelable
import app.model.ModelParcelCreator
import java.math.BigDecimal
import java.time.LocalDateTime

data class ApplicationModel(
    val id: Long,
    val title: String,
    val operationType: ApplicationOperationType,
    val themeType: ThemeType,
    val date: LocalDateTime,
    val icon: String,
    val overlayIcon: Boolean,
    val description: String,
    val error: String?,
    val errorReason: ApplicationErrorReason?,
    val receipt: ReceiptModel?,
    val amount: BigDecimal,
    val fromAccount: AccountModel?,
    val toAccount: AccountModel?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeLong(id)
            writeString(title)
            writeString(operationType.name)
            writeString(themeType.name)
            writeSerializable(date)
            writeString(icon)
            writeInt(if (overlayIcon) 1 else 0)
            writeString(description)
            // writeString accepts null, so error needs no flag, unlike errorReason.
            writeString(error)

            // Writes flag 1 and then the constant's name, or just 0. The reader must map the name
            // back, so renaming a constant changes what is written.
            if (errorReason != null) {
                writeInt(1)
                writeString(errorReason.name)
            } else {
                writeInt(0)
            }

            if (receipt != null) {
                writeInt(1)
                // Nested models are written inline through their own writeToParcel rather than
                // writeParcelable, so no class name precedes their fields and the reader must read
                // their layout directly at this position.
                receipt.writeToParcel(this, flags)
            } else {
                writeInt(0)
            }

            writeSerializable(amount)

            if (fromAccount != null) {
                writeInt(1)
                fromAccount.writeToParcel(this, flags)
            } else {
                writeInt(0)
            }

            if (toAccount != null) {
                writeInt(1)
                toAccount.writeToParcel(this, flags)
            } else {
                writeInt(0)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApplicationModel> = ModelParcelCreator(7) as Parcelable.Creator<ApplicationModel>
    }
}
