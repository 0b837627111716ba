package app.simplesign.api

import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import ru.selvotec.core.data.entity.Item
import ru.selvotec.feature_documents_impl.simplesign.data.model.SimpleSignConfirmationResp
import ru.selvotec.feature_documents_impl.simplesign.data.model.SimpleSignConfirmationTypeReq
import ru.selvotec.feature_documents_impl.simplesign.data.model.SimpleSignReq

/**
 * The simple signature's calls (SimpleSignConfirmer, DocumentSigner.signSimple). No interface in the
 * tree names their paths; they are written after the signing service's (AstralTokenApi): a
 * confirmation token of the signed-in contractor, and signing on the server with it.
 */
interface SimpleSignApi {
    /** A new confirmation token; its code goes to the user through the given channel (SMS or push). */
    @POST("/documents/v1/simple/current/token")
    suspend fun createConfirmationToken(@Body body: SimpleSignConfirmationTypeReq): Item<SimpleSignConfirmationResp>

    /** Signs the signature on the server with the token and the code that the user got. */
    @PUT("/documents/v2/signatures/{id}/sign-on-server/simple")
    suspend fun sign(@Path("id") signatureId: String, @Body body: SimpleSignReq): ResponseBody
}
