/*
 * Holds one past operation shown in the home feed and writes it to a Parcel in a fixed field
 * order, which HistoryItemCreator reads back in the same order. The enum travels as its constant
 * name, while the optional amount and the date go through Java serialization.
 */
package ru.selvotec.features.main.tabs.home.domain.entity

import android.os.Parcel
import android.os.Parcelable
import app.features.main.tabs.home.domain.entity.types.HistoryOperationType
import app.features.main.tabs.home.domain.entity.types.HomeFeedItem
import java.math.BigDecimal
import java.time.LocalDateTime

data class HistoryItem (
    val id: Long,
    val title: String,
    val amount: BigDecimal?,
    val description: String,
    val historyOperationType: HistoryOperationType,
    val date: LocalDateTime
): HomeFeedItem, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        // writeSerializable records null itself, so a missing amount needs no presence flag;
        // readSerializable then returns null, which the reader casts to BigDecimal?.
        parcel.writeSerializable(amount)
        parcel.writeString(description)
        parcel.writeString(historyOperationType.name)
        parcel.writeSerializable(date)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HistoryItem> = HistoryItemCreator()
    }

    private class HistoryItemCreator : Parcelable.Creator<HistoryItem> {
        override fun createFromParcel(parcel: Parcel): HistoryItem {
            return HistoryItem(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readSerializable() as BigDecimal?,
                parcel.readString()!!,
                HistoryOperationType.valueOf(parcel.readString()!!),
                parcel.readSerializable() as LocalDateTime
            )
        }

        override fun newArray(size: Int): Array<HistoryItem?> {
            return arrayOfNulls(size)
        }
    }
}
