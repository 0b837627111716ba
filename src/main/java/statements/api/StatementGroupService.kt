/*
 * Retrofit interface that fetches one page of statement groups, sending page, per_page and include
 * as query parameters, and returns them wrapped in Items.
 */
package statements.api

import retrofit2.http.GET
import retrofit2.http.Query
import ru.selvotec.core.data.entity.Items
import ru.selvotec.feature_statements_impl.statementtemplates.data.model.StatementGroupRes

internal interface StatementGroupService {
    @GET("/statements/v1/groups")
    suspend fun getStatementGroups(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("include") include: String,
    ): Items<StatementGroupRes>
}
