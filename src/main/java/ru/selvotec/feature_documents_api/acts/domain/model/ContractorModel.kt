/*
 * Parcelable contractor record with a full name, a numeric id and an optional position, used by
 * both signature models of ActModel.
 */
package ru.selvotec.feature_documents_api.acts.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.selvotec.core_domain.model.PositionModel

@Parcelize
data class ContractorModel(
    val fullName: String,
    val id: Int,
    val position: PositionModel?
) : Parcelable
