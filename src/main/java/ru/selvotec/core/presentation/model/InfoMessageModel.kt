/*
 * Parcelable holder of an optional icon, an int tint colour, four optional texts and a boolean
 * flag. All of these are written to the parcel in declaration order.
 */
package ru.selvotec.core.presentation.model

import android.os.Parcel
import android.os.Parcelable
import parcel.ParcelCreator
import ru.selvotec.core_utils.StringResource

data class InfoMessageModel(
    val icon: IconResource?,
    val iconTintColor: Int,
    val title: StringResource?,
    val messageTitle: StringResource?,
    val messageSubtitle: StringResource?,
    val buttonText: StringResource?,
    val isRateAppDialogEnabled: Boolean
): Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The nullable fields go through writeParcelable, which accepts null and records it in the
        // parcel.
        out.writeParcelable(icon, flags)
        out.writeInt(iconTintColor)
        out.writeParcelable(title, flags)
        out.writeParcelable(messageTitle, flags)
        out.writeParcelable(messageSubtitle, flags)
        out.writeParcelable(buttonText, flags)
        // The flag goes out as an int, 1 for true and 0 for false, so a reader must map it back
        // the same way.
        out.writeInt(if (isRateAppDialogEnabled) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InfoMessageModel> = ParcelCreator(27) as Parcelable.Creator<InfoMessageModel>
    }

}
