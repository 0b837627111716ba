/*
 * Declares Retrofit endpoints for contractor documents: sign counts by state, a paged and filtered
 * document list, one document by id, and a streamed preview download.
 */
package documents2

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import ru.selvotec.core.data.entity.Data
import ru.selvotec.core.data.entity.Item
import ru.selvotec.core.data.entity.Items
import ru.selvotec.feature_documents_impl.documents.data.model.DocumentsInfoResp
import ru.selvotec.feature_documents_impl.documents.data.model.SignDocumentRes

interface DocumentsApi {

    @GET("/documents/v1/contractors/signs/counts")
    suspend fun getSignCountsByState(
        @Query("state")
        state: String,
    ): Data<DocumentsInfoResp>

    /**
     * Retrofit drops any query parameter passed as null, so each nullable filter left null is
     * absent from the URL; this path and the next have no leading slash, so they resolve relative
     * to the base URL's path.
     */
    @GET("documents/v2/documents")
    suspend fun getDocuments(
        @Query("page")
        page: Int,
        @Query("employee_id")
        employeeId: Long?,
        @Query("signed_by_employee_id")
        signedByEmployeeId: Long?,
        @Query("rejected_by_employee_id")
        rejectedByEmployeeId: Long?,
        @Query("is_signed_by_employee")
        isSignedByEmployee: Int?,
        @Query("is_signed_by_manager")
        isSignedByManager: Int?,
        @Query("need_sign_by_employee_id")
        needToSignByEmployeeId: Long?,
        @Query("manager_id")
        managerId: Long?,
        @Query("with_abilities")
        withAbilities: Boolean
    ): Items<SignDocumentRes>

    @GET("documents/v2/documents/{id}")
    suspend fun getDocument(
        @Path("id")
        documentId: String,
        @Query("with_abilities")
        withAbilities: Boolean,
    ): Item<SignDocumentRes>


    @GET("/documents/v2/documents/{id}/preview/download")
    @Streaming
    suspend fun downloadPreview(
        @Path("id")
        id: String,
    ): Response<ResponseBody>

}
