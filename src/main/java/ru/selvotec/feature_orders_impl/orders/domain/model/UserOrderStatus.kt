/*
 * Order statuses for the user, each pairing a string resource for its label with the bid status
 * text, and made parcelable by constant name.
 */
package ru.selvotec.feature_orders_impl.orders.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import ru.selvotec.R

enum class UserOrderStatus(
    @StringRes val title: Int,
    val bidStatus: String,
) : Parcelable {
    IN_WORK(R.string.user_orders_status_in_work, "in_work"),
    COMPLETED(R.string.user_orders_status_completed, "done"),
    CANCELED(R.string.user_orders_status_canceled, "canceled");

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only the name is written, and createFromParcel turns it back with valueOf, so a parcel
        // holding a name no constant has fails with IllegalArgumentException; a null string fails
        // at the !! operator.
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserOrderStatus> = object : Parcelable.Creator<UserOrderStatus> {
            override fun createFromParcel(parcel: Parcel): UserOrderStatus =
                valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<UserOrderStatus?> = arrayOfNulls(size)
        }
    }
}
