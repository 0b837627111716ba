/*
 * Retrofit declarations for the wallet document endpoints: streaming one agent document by id,
 * listing all documents, loading boot terms and signing all documents.
 */
package terms

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import ru.selvotec.core.data.entity.Data
import ru.selvotec.feature_terms_impl.terms.data.model.AllTermsResp
import ru.selvotec.feature_terms_impl.terms.data.model.AuthTermsResp

internal interface TermsApi {
    /**
     * With Streaming the body is not buffered, so the caller must read and close the ResponseBody.
     */
    @Streaming
    @GET("wallet/documents/agent/{id}")
    suspend fun fetchAgentDocument(
        @Path("id") id: Long
    ): Response<ResponseBody>

    @GET("wallet/documents")
    suspend fun fetchDocuments(): Data<AllTermsResp>

    @GET("wallet/boot")
    suspend fun fetchBootTerms(): AuthTermsResp

    /**
     * Retrofit leaves the company_id query parameter out when companyId is null.
     */
    @POST("wallet/documents/sign_all")
    suspend fun signAllDocuments(@Query("company_id") companyId: Long?): Response<Unit>
}
