package api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import ru.selvotec.core.data.entity.Item
import ru.selvotec.core.data.entity.Items
import ru.selvotec.feature_vacations.vacations.data.model.VacationReschedulingReq
import ru.selvotec.feature_vacations.vacations.data.model.VacationResp

/** The vacations service: an employee's vacations a page at a time, and a vacation's rescheduling. */
interface VacationApi {

    /** [filterFlag] 1 keeps the vacations still to come, 0 the past ones; null gives all. */
    @GET("vacations/v1/employees/{userId}/vacations")
    suspend fun getVacations(
        @Path("userId") userId: String,
        @Query("filter[is_actual]") filterFlag: Int?,
        @Query("fields") fields: String,
        @Query("page") page: Int,
        @Query("per_page") itemsPerPage: Int,
    ): Items<VacationResp>

    @POST("vacations/v1/vacations/{id}/rescheduling")
    suspend fun rescheduleVacation(
        @Body body: VacationReschedulingReq,
        @Path("id") id: String,
        @Query("fields") fields: String,
    ): Item<VacationResp>
}
