/*
 * Holds an account's icon, title and description for display and passes them between Android
 * components as a Parcelable. writeToParcel writes icon, title and description in that order, so
 * the CREATOR must read them back in the same order.
 */
package ru.selvotec.feature_applications_api.domain.model

import android.os.Parcel
import android.os.Parcelable
import app.model.ModelParcelCreator
import ru.selvotec.core.domain.entity.IconModel

data class AccountModel(
    val icon: IconModel,
    val title: String,
    val description: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountModel> = ModelParcelCreator(5) as Parcelable.Creator<AccountModel>
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeParcelable(icon, flags)
            writeString(title)
            writeString(description)
        }
    }
}
