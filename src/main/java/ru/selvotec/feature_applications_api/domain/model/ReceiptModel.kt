/*
 * Holds a receipt's key, URL and active flag and writes them to a Parcel in that order. The
 * Boolean is stored as int 1 for true and 0 for false, so the reader must turn it back in the same
 * way.
 */
package ru.selvotec.feature_applications_api.domain.model

import android.os.Parcel
import android.os.Parcelable
import app.model.ModelParcelCreator

data class ReceiptModel(
    val key: String,
    val url: String,
    val isActive: Boolean
): Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(key)
            writeString(url)
            writeInt(if (isActive) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReceiptModel> = ModelParcelCreator(8) as Parcelable.Creator<ReceiptModel>
    }
}
