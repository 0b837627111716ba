/*
 * Holds one workplace as a parcelable value: its id, the agent it belongs to, the position held
 * and the department, which is carried as an id and name pair.
 */
package ru.selvotec.feature_statements_impl.workplaces.domain.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.selvotec.core.domain.entity.IdNameModel
import ru.selvotec.core_domain.model.Agent
import ru.selvotec.core_domain.model.PositionModel

@Parcelize
data class WorkplaceModel(
    val id: String,
    val agent: Agent,
    val position: PositionModel,
    val department: IdNameModel
) : Parcelable
