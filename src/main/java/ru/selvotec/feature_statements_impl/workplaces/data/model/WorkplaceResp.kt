/*
 * Holds one workplace with its id, agent, position and department, all required; Moshi reads and
 * writes it through a generated adapter.
 */
package ru.selvotec.feature_statements_impl.workplaces.data.model

import com.squareup.moshi.JsonClass
import ru.selvotec.core.data.entity.AgentRes
import ru.selvotec.core.data.entity.IdNameResp
import ru.selvotec.core.data.entity.PositionRes

@JsonClass(generateAdapter = true)
data class WorkplaceResp(
    val id: String,
    val agent: AgentRes,
    val position: PositionRes,
    val department: IdNameResp,
) {
}
