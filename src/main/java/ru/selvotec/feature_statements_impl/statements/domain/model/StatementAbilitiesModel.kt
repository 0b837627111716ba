/*
 * Boolean flags for which actions are allowed, shared by whole statements and by single approval
 * entries.
 */
package ru.selvotec.feature_statements_impl.statements.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StatementAbilitiesModel(
    val canApprove: Boolean,
    val canAddAttachment: Boolean,
    val canReject: Boolean,
    val canStartProcessing: Boolean,
    val canCompleteProcessing: Boolean,
) : Parcelable {

}
