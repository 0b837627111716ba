/*
 * Shared contract of the withdrawal models: commission, limit and withdrawn data, all parcelable.
 */
package ru.selvotec.feature_withdrawal_impl.domain.model

import android.os.Parcelable
import ru.selvotec.feature_withdrawal_api.domain.model.LimitsModel

interface WithdrawalCondition : Parcelable {

    val commissions: CommissionsModel

    val limits: LimitsModel

    val withdrawn: WithdrawnModel
}
