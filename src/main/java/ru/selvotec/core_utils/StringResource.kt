package ru.selvotec.core_utils

import android.os.Parcel
import android.os.Parcelable

/**
 * Text for the screen that is turned into a string only where a Context is at hand (see
 * StringResourceKt.resolve): nothing, literal text, a string resource with arguments or a plural
 * resource. Each kind is read back from a Parcel by its creator beside this file.
 */
sealed class StringResource : Parcelable {

    override fun describeContents(): Int = 0

    object Empty : StringResource() {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = EmptyResourceCreator()

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun toString(): String = "Empty"
    }

    /** A string resource whose format arguments may themselves be StringResources. */
    data class IntResource(@JvmField val args: List<Any?>, @JvmField val resId: Int) : StringResource() {
        constructor(resId: Int) : this(emptyList(), resId)

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(resId)
            dest.writeInt(args.size)
            for (arg in args) {
                dest.writeValue(arg)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<*> = IntResourceCreator()
        }
    }

    /** Literal text, shown as it is. */
    data class StringRes(@JvmField val value: String) : StringResource() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(value)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<*> = StringResCreator()
        }
    }

    /** A plural resource: quantity picks the form and args fill it. */
    data class PluralsSource(
        @JvmField val resId: Int,
        @JvmField val quantity: Int,
        @JvmField val args: List<Any?>,
    ) : StringResource() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(resId)
            dest.writeInt(quantity)
            dest.writeInt(args.size)
            for (arg in args) {
                dest.writeValue(arg)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<*> = PluralsSourceCreator()
        }
    }
}
