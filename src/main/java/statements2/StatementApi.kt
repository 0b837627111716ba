/*
 * Retrofit interface for the statements service. It covers counts, paged listing, creating and
 * reading statements, rejecting and approving, and uploading, downloading and deleting
 * attachments. Every call is a suspend function. Calls that return a parsed body throw on a
 * non-2xx status, while the two Response ones hand the status to the caller. Paths mix v1 and v2
 * prefixes.
 */
package statements2

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.Response

import ru.selvotec.core.data.entity.Data
import ru.selvotec.core.data.entity.Item
import ru.selvotec.core.data.entity.Items
import ru.selvotec.feature_statements_impl.statements.data.model.StatementAttachmentRes
import ru.selvotec.feature_statements_impl.statements.data.model.StatementRejectionReq
import ru.selvotec.feature_statements_impl.statements.data.model.StatementReq
import ru.selvotec.feature_statements_impl.statements.data.model.StatementRes
import ru.selvotec.feature_statements_impl.statements.data.model.StatementsCountsRes

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming

internal interface StatementApi {

    /**
     * counter is a required query string, and the counts arrive wrapped in Data.
     */
    @GET("/statements/v1/statements/counts")
    suspend fun getStatementsCounts(
        @Query(value = "counter") counter: String,
    ): Data<StatementsCountsRes>

    /**
     * Every filter and include may be null; Retrofit leaves a null one out. Paging uses the page
     * and per_page pair.
     */
    @GET("/statements/v2/statements")
    suspend fun getStatements(
        @Query(value = "author_id") authorId: String?,
        @Query(value = "approver_id") approverId: String?,
        @Query(value = "need_approving_by_approver_id") needApprovingByApproverId: String?,
        @Query(value = "approving_completed_by_approver_id") approvingCompletedByApproverId: String?,
        @Query(value = "is_signed") isSigned: Int?,
        @Query(value = "page") page: Int,
        @Query(value = "per_page") perPage: Int,
        @Query(value = "include") include: String?,
        @Query(value = "order") order: String
    ): Items<StatementRes>

    /**
     * Creates a statement from the StatementReq body, which the configured converter serialises.
     * Unlike in the listing call, include is required here.
     */
    @POST("/statements/v2/statements")
    suspend fun createStatement(
        @Body body: StatementReq,
        @Query(value = "include") include: String
    ): Item<StatementRes>

    /**
     * Reads one statement, with id filling the path segment.
     */
    @GET("/statements/v2/statements/{id}")
    suspend fun getStatement(
        @Path("id") id: String,
        @Query(value = "include") include: String
    ): Item<StatementRes>

    /**
     * Response<Unit> exposes only status and headers, so the caller decides whether the deletion
     * succeeded.
     */
    @DELETE("/statements/v1/statements/{statementId}/attachments/{attachmentId}")
    suspend fun deleteAttachment(
        @Path("statementId") statementId: String,
        @Path("attachmentId") attachmentId: String,
    ): Response<Unit>

    /**
     * Rejects a whole statement. The reason travels in the body, and a null include is left out of
     * the query.
     */
    @PUT("/statements/v2/statements/{id}/reject")
    suspend fun rejectStatement(
        @Body body: StatementRejectionReq,
        @Path("id") id: String,
        @Query(value = "include") include: String?
    ): Item<StatementRes>

    /**
     * Rejects one approval of a statement. Both ids fill path segments, and the body carries the
     * rejection.
     */
    @PUT("/statements/v2/statements/{statementId}/approval/{approvalId}/reject")
    suspend fun rejectApproval(
        @Body body: StatementRejectionReq,
        @Path("statementId") statementId: String,
        @Path("approvalId") approvalId: String,
        @Query(value = "include") include: String?
    ): Item<StatementRes>

    /**
     * Approves one approval of a statement. Unlike the reject call, it sends no body.
     */
    @PUT("/statements/v2/statements/{statementId}/approval/{approvalId}/approve")
    suspend fun approveApproval(
        @Path("statementId") statementId: String,
        @Path("approvalId") approvalId: String,
        @Query(value = "include") include: String?
    ): Item<StatementRes>

    /**
     * In this multipart upload, the part carries the attachment and statementId fills the path.
     * include is sent as a query parameter, not as a part.
     */
    @Multipart
    @POST("/statements/v1/statements/{statementId}/attachments")
    suspend fun uploadAttachment(
        @Part attachment: MultipartBody.Part,
        @Path("statementId") statementId: String,
        @Query(value = "include") include: String,
    ): Item<StatementAttachmentRes>

    @Streaming
    @GET("/statements/v1/statements/{statementId}/attachments/{attachmentId}/download")
    suspend fun downloadAttachment(
        @Path("statementId") statementId: String,
        @Path("attachmentId") attachmentId: String,
    ): Response<ResponseBody>
}
