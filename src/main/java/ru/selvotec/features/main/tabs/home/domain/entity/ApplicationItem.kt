/*
 * Represents one application operation in the home feed and flattens it into an Android Parcel so
 * it can cross process or saved-state boundaries. writeToParcel writes fields in a fixed order,
 * and the nested creator reads them back in that same order, so the two must change together.
 * Optional nested values (the error reason, the receipt and both accounts) are written as an int
 * presence flag followed by the value. Enums travel as their constant names, and the date and
 * amount travel as Serializable objects.
 */
package ru.selvotec.features.main.tabs.home.domain.entity

import android.os.Parcel
import android.os.Parcelable
import app.features.main.tabs.home.domain.entity.types.AppOperationType
import app.features.main.tabs.home.domain.entity.types.ErrorReason
import app.features.main.tabs.home.domain.entity.types.HomeFeedItem
import app.features.main.tabs.home.domain.entity.types.ThemeType
import java.math.BigDecimal
import java.time.LocalDateTime

data class ApplicationItem(
    val id: Long,
    val title: String,
    val appOperationType: AppOperationType,
    val themeType: ThemeType,
    val date: LocalDateTime,
    val icon: String,
    val overlayIcon: Boolean,
    val description: String,
    val error: String?,
    val errorReason: ErrorReason?,
    val receipt: Receipt?,
    val amount: BigDecimal,
    val fromAccount: Account?,
    val toAccount: Account?
): HomeFeedItem, Parcelable {

    /**
     * ApplicationItemCreator reads in exactly this order; adding, removing or reordering a write
     * without the matching read shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeString(appOperationType.name)
        parcel.writeString(themeType.name)
        parcel.writeSerializable(date)
        parcel.writeString(icon)
        parcel.writeInt(if (overlayIcon) 1 else 0)
        parcel.writeString(description)
        // writeString accepts null, so the optional error text needs no separate flag, and the
        // reader takes it back with a plain readString.
        parcel.writeString(error)
        // A null reason writes just 0, while a set reason writes 1 and then its constant name.
        if(errorReason == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(errorReason.name)
        }
        if(receipt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The receipt is written inline rather than through writeParcelable, so no class name
            // goes into the parcel and Receipt.CREATOR must be called directly when reading.
            receipt.writeToParcel(parcel, flags)
        }
        parcel.writeSerializable(amount)
        if(fromAccount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            fromAccount.writeToParcel(parcel, flags)
        }
        if(toAccount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)

            toAccount.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android framework looks
         * for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ApplicationItem> = ApplicationItemCreator()
    }

    private class ApplicationItemCreator : Parcelable.Creator<ApplicationItem> {
        override fun createFromParcel(parcel: Parcel): ApplicationItem {

            // Non-null strings are asserted with !!, so a parcel that lacks one fails with a
            // NullPointerException, and a stored enum name with no matching constant makes valueOf
            // throw IllegalArgumentException.
            return ApplicationItem(
                parcel.readLong(),
                parcel.readString()!!,
                AppOperationType.valueOf(parcel.readString()!!),
                ThemeType.valueOf(parcel.readString()!!),
                parcel.readSerializable() as LocalDateTime,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else ErrorReason.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else Receipt.CREATOR!!.createFromParcel(parcel),
                parcel.readSerializable() as BigDecimal,
                if (parcel.readInt() == 0) null else Account.CREATOR!!.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Account.CREATOR!!.createFromParcel(parcel)

            )
        }

        override fun newArray(size: Int): Array<ApplicationItem?> {
            return arrayOfNulls(size)
        }
    }
}
