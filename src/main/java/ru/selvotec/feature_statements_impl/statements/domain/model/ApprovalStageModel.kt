/*
 * Groups approval entries into one stage, identified by its order number and carrying the stage's
 * own status.
 */
package ru.selvotec.feature_statements_impl.statements.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ApprovalStageModel(
    val order: Int,
    val status: StatementStatusModel,
    val approvals: ArrayList<ApprovalModel>
) : Parcelable {

}
