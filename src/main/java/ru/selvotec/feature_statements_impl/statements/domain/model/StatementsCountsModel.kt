/*
 * Holds the counts of statements awaiting signing and awaiting approval; either may be null.
 */
package ru.selvotec.feature_statements_impl.statements.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StatementsCountsModel(
    val awaitingSigningCount: Int?,
    val awaitingApproveCount: Int?
) : Parcelable {

}
