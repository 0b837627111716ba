/*
 * Pairs an order type with its display title and makes the pair Parcelable, writing the enum by
 * its constant name and then the title as two strings.
 */
package ru.selvotec.features.main.tabs.orders.domain.entity

import android.os.Parcel
import android.os.Parcelable

import base.app.features.main.tabs.orders.domain.entity.OrderType

data class OrderTypeInfo(
    val type: OrderType,
    val title: String
) : Parcelable {
    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR = object : Parcelable.Creator<OrderTypeInfo> {
            // The reads follow the order used in writeToParcel, type name first. valueOf throws if
            // the stored name matches no OrderType constant.
            override fun createFromParcel(parcel: Parcel) = OrderTypeInfo(
                OrderType.valueOf(parcel.readString()!!), parcel.readString()!!
            )

            override fun newArray(size: Int): Array<OrderTypeInfo?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeString(title)
    }
}
