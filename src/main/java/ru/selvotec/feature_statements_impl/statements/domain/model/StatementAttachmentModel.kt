/*
 * Describes one file attached to a statement; size and abilities may be null, and the nested type
 * says whether deletion is allowed.
 */
package ru.selvotec.feature_statements_impl.statements.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StatementAttachmentModel(
    val abilities: AbilitiesModel?,
    val fileSize: Long?,
    val id: String,
    val name: String
) : Parcelable {

    @Parcelize
    data class AbilitiesModel(
        val canDelete : Boolean
    ) : Parcelable{

    }
}
