/*
 * Lists the supported push providers, each with a lowercase string id, and writes a constant to a
 * Parcel as its name.
 */
package ru.selvotec.core_push_api

import android.os.Parcel
import android.os.Parcelable
import app.model.ModelParcelCreator

enum class PushServiceType(val id: String) : Parcelable {
    FIREBASE("firebase"),
    HUAWEI("huawei"),
    RU_STORE("rustore");

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This writes the enum name, e.g. RU_STORE, not its id rustore.
        dest.writeString(name)
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<PushServiceType> = ModelParcelCreator(2) as Parcelable.Creator<PushServiceType>
    }
}
