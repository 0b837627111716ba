/*
 * Declares Retrofit suspend endpoints for the current Astral token: fetching it, creating it,
 * activating it with a request body, and asking the server to sign a signature by id.
 */
package documents2

import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import ru.selvotec.core.data.entity.Item
import ru.selvotec.feature_documents_impl.documents.data.model.AstralTokenActivationReq
import ru.selvotec.feature_documents_impl.documents.data.model.AstralTokenActivationRes

/**
 * createToken and signOnServer return the raw ResponseBody unparsed, while the other two wrap
 * AstralTokenActivationRes in Item.
 */
interface AstralTokenApi {
    /*
     * Получить активационный токен.
     */
    @GET("/documents/v1/astral/current/token")
    suspend fun getToken(): Item<AstralTokenActivationRes>

    /**
     * Создать токен для активации
     */
    @POST("/documents/v1/astral/current/token")
    suspend fun createToken(): ResponseBody

    /**
     * Активация токена
     */
    @POST("/documents/v1/astral/current/token/activate")
    suspend fun activateToken(
        @Body body: AstralTokenActivationReq
    ): Item<AstralTokenActivationRes>

    /**
     * Подписать документ на сервере
     */
    @PUT("/documents/v2/signatures/{id}/sign-on-server/astral")
    suspend fun signOnServer(
        @Path("id") signatureId: String
    ): ResponseBody
}
