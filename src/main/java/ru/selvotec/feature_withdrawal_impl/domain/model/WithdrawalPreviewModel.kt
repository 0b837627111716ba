/*
 * Carries a computed withdrawal preview: commission, amount and amount with commission. It also
 * holds the same condition data as the settings model and parcels all of it in one fixed sequence.
 */
package ru.selvotec.feature_withdrawal_impl.domain.model

import android.os.Parcel
import android.os.Parcelable
import e90.ParcelableModel
import q80.ParcelCreator
import ru.selvotec.feature_withdrawal_api.domain.model.LimitsModel
import java.math.BigDecimal

data class WithdrawalPreviewModel(
    val commission: BigDecimal,
    val amount: BigDecimal,
    val amountWithCommission: BigDecimal,
    override val commissions: CommissionsModel,
    override val limits: LimitsModel,
    override val withdrawn: WithdrawnModel,
) : WithdrawalCondition, ParcelableModel {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The three amounts come first, so the condition data sits after them in the parcel.
        parcel.writeSerializable(commission)
        parcel.writeSerializable(amount)
        parcel.writeSerializable(amountWithCommission)
        // Commissions and withdrawn are written inline with no type marker. Limits goes through
        // writeParcelable, which also records its class. Reading must mirror each of these styles.
        commissions.writeToParcel(parcel, flags)
        parcel.writeParcelable(limits, flags)
        withdrawn.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        // Shared creator; the index selects the model type it builds.
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<WithdrawalPreviewModel> =
            ParcelCreator(5) as Parcelable.Creator<WithdrawalPreviewModel>
    }
}
