package app.acts.api

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import ru.selvotec.core.data.entity.Data
import ru.selvotec.core.data.entity.Item
import ru.selvotec.core.data.entity.Items
import ru.selvotec.feature_documents_impl.acts.data.model.ActRes
import ru.selvotec.feature_documents_impl.acts.data.model.ActsInfoRes

/**
 * The acts of work done that the contractor and the company sign.
 */
interface ActsApi {

    /** How many acts are in each state. */
    @GET("documents/v1/acts/counts")
    suspend fun fetchActsCount(): Data<ActsInfoRes>

    /** One page of the acts in the given state (query), newest first. */
    @GET("documents/v1/acts")
    suspend fun fetchActs(@Query("status") query: String, @Query("page") page: Int): Items<ActRes>

    @GET("documents/v1/acts/{id}")
    suspend fun fetchActById(@Path("id") actId: String): Item<ActRes>
}
