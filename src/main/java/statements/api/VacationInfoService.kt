/*
 * Retrofit interface that fetches vacation info for an employee and agent pair, with both ids
 * substituted into the path, and returns a single Item.
 */
package statements.api

import retrofit2.http.GET
import retrofit2.http.Path
import ru.selvotec.core.data.entity.Item
import ru.selvotec.feature_statements_impl.statementtemplates.data.model.VacationInfoRes

interface VacationInfoService {

    @GET("vacations/v1/employees/{employeeId}/agents/{agentId}")
    suspend fun getVacationInfo(
        @Path("employeeId") employeeId: String,
        @Path("agentId") agentId: String,
    ): Item<VacationInfoRes>
}
