/*
 * Holds the withdrawal conditions without any computed amounts and writes them to a Parcel in a
 * fixed order.
 */
package ru.selvotec.feature_withdrawal_impl.domain.model

import android.os.Parcel
import android.os.Parcelable
import q80.ParcelCreator
import ru.selvotec.feature_withdrawal_api.domain.model.LimitsModel

data class WithdrawalSettingsModel(
    override val commissions: CommissionsModel,
    override val limits: LimitsModel,
    override val withdrawn: WithdrawnModel,
) : WithdrawalCondition {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Uses the same layout as the tail of the preview model's parcel. Commissions and
        // withdrawn are written inline, and limits is written with its class name.
        commissions.writeToParcel(parcel, flags)
        parcel.writeParcelable(limits, flags)
        withdrawn.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        // Shared creator; the index selects the model type it builds.
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<WithdrawalSettingsModel> =
            ParcelCreator(6) as Parcelable.Creator<WithdrawalSettingsModel>
    }
}
