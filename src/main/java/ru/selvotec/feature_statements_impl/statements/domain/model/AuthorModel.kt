/*
 * Identifies a statement's author by id and position, parcelable for passing between Android
 * components.
 */
package ru.selvotec.feature_statements_impl.statements.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.selvotec.core_domain.model.PositionModel

@Parcelize
data class AuthorModel(
    val id: String,
    val position: PositionModel
) : Parcelable {

}
