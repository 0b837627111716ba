/*
 * Names one approver by id and full name; the middle name may be null.
 */
package ru.selvotec.feature_statements_impl.statements.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ApproverModel(
    val id: String,
    val firstName: String,
    val lastName: String,
    val middleName: String?
) : Parcelable{

}
