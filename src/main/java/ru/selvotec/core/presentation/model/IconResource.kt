/*
 * Sealed choice between an icon given as an int value and one given as a string value. Each
 * variant is parcelled by writing its single value.
 */
package ru.selvotec.core.presentation.model

import android.os.Parcel
import android.os.Parcelable

sealed interface IconResource: Parcelable {

    data class IntDrawableSource(val value: Int): IconResource {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(value)
        }

        /**
         * With JvmField, CREATOR is exposed as a static field, which is where the Android
         * Parcelable machinery looks for it.
         */
        companion object {
            @JvmField
            val CREATOR = IntDrawableSourceCreator()
        }

    }

    data class UrlSource(val value: String): IconResource {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(value)
        }

        companion object {
            @JvmField
            val CREATOR = UrlSourceCreator()
        }
    }

}
