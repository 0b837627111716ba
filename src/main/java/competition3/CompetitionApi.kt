/*
 * Retrofit interface with three suspend calls on one competition, chosen by the id in the path:
 * read its current stage, register for it and exchange in it. Each reply comes wrapped in Data,
 * whose data field callers unwrap.
 */
package competition3

import competitionresp.Stage
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import ru.selvotec.core.data.entity.Data
import ru.selvotec.feature_competition.data.model.CompetitionExchangeResp
import ru.selvotec.feature_competition.data.model.CompetitionRegistrationResp

interface CompetitionApi {

    @GET("wallet/competitions/{id}")
    suspend fun getCompetitionStage(
        @Path("id") competitionId: String
    ): Data<Stage>

    @POST("wallet/competitions/{id}/register")
    suspend fun registerCompetition(
        @Path("id") competitionId: String
    ): Data<CompetitionRegistrationResp>

    @POST("wallet/competitions/{id}/exchange")
    suspend fun exchangeCompetition(
        @Path("id") competitionId: String
    ): Data<CompetitionExchangeResp>

}
