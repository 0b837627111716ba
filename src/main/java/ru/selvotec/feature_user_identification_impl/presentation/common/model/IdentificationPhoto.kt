/*
 * A photo identified by a string id and a URI, parceled by hand. Equality and hashing use both
 * fields, so two photos match only when both their id and URI match.
 */
package ru.selvotec.feature_user_identification_impl.presentation.common.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

class IdentificationPhoto(
    val uri: Uri,
    val id: String,
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IdentificationPhoto) return false

        if (id != other.id) return false
        if (uri != other.uri) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + uri.hashCode()
        return result
    }

    override fun toString(): String = "IdentificationPhoto(id=$id, uri=$uri)"

    override fun describeContents() = 0

    /**
     * Writes id before uri; createFromParcel reads them in the same order, so both must change
     * together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeParcelable(uri, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IdentificationPhoto> = object : Parcelable.Creator<IdentificationPhoto> {
            override fun createFromParcel(parcel: Parcel): IdentificationPhoto {
                // The non-null assertions throw on a parcel holding a null id or uri.
                val id = parcel.readString()!!
                val uri = parcel.readParcelable<Uri>(IdentificationPhoto::class.java.classLoader)!!
                return IdentificationPhoto(uri, id)
            }

            override fun newArray(size: Int): Array<IdentificationPhoto?> = arrayOfNulls(size)
        }
    }
}
