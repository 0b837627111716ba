package ru.selvotec.feature_statements_impl.workplaces.data

import app.common.result.Result
import app.data.BaseRepository
import app.di2.AppComponent
import retrofit2.Retrofit
import ru.selvotec.core.data.entity.Items
import ru.selvotec.core.domain.entity.IdNameModel
import ru.selvotec.core_domain.model.Agent
import ru.selvotec.core_domain.model.PositionModel
import ru.selvotec.feature_statements_impl.workplaces.data.model.WorkplaceResp
import ru.selvotec.feature_statements_impl.workplaces.domain.model.WorkplaceModel
import retrofit2.http.GET
import retrofit2.http.Query

/** The user's workplaces (position and department) at a company, which a statement is made for. */
interface WorkplacesApi {

    @GET("/statements/v1/workplaces")
    suspend fun getWorkplaces(@Query(value = "agent_id") agentId: String): Items<WorkplaceResp>
}

/** Reads the workplaces as models, each answer a Success or a Failure. */
class WorkplacesRepository(private val api: WorkplacesApi) : BaseRepository() {

    suspend fun getWorkplaces(agentId: String): Result<List<WorkplaceModel>> = execute {
        api.getWorkplaces(agentId).items.orEmpty().map {
            WorkplaceModel(it.id, Agent(it.agent.id, it.agent.name.orEmpty()),
                PositionModel(it.position.id.orEmpty(), it.position.name.orEmpty()), IdNameModel(it.department.id, it.department.name))
        }
    }

    companion object {
        /** Built on the wiring's API Retrofit and error handler, as the statements' API is. */
        @JvmStatic
        fun create(component: AppComponent) = WorkplacesRepository(
            (component.retrofitServiceProvider.get() as Retrofit).create(WorkplacesApi::class.java)
        ).also { it.errorHandler = component.createJsonStorage() }
    }
}
