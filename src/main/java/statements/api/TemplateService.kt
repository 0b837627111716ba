/*
 * Retrofit interface for statement templates. It lists a page of templates filtered by group,
 * agent and a system flag, and it fetches a single template by id with an include parameter.
 */
package statements.api

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import ru.selvotec.core.data.entity.Item
import ru.selvotec.core.data.entity.Items
import ru.selvotec.feature_statements_impl.statementtemplates.data.model.TemplateRes

interface TemplateService {

    @GET("/statements/v1/templates")
    suspend fun getTemplates(
        @Query("group_id") groupIds: String?,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("agent_id") agentId: String,
        @Query("without_system") withoutSystem: Int,
    ): Items<TemplateRes>

    /**
     * The id is substituted into the path, and the call returns a single Item rather than a page.
     */
    @GET("/statements/v1/templates/{id}")
    suspend fun getTemplate(
        @Path("id") id: String,
        @Query("include") include: String,
    ): Item<TemplateRes>
}
