package ru.selvotec.feature_documents_impl.payslips.data.api

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import ru.selvotec.core.data.entity.Items
import ru.selvotec.feature_documents_impl.payslips.data.model.PayslipRes

/**
 * The payslips server calls. No file of the app names their paths except the download one (which
 * payslip.PayslipDownloader builds); the list's path is chosen plainly beside it.
 */
interface PayslipsApi {
    /** One page of the user's payslips, newest period first; [include] "agent" embeds each one's agent. */
    @GET("payslips/v1/payslips")
    suspend fun fetch(
        @Query("page") page: Int,
        @Query("agent_id") agentId: Long?,
        @Query("include") include: String,
    ): Items<PayslipRes>

    /** The payslip's file (a PDF). */
    @GET("payslips/v1/payslips/{id}/download")
    suspend fun download(@Path("id") id: String): ResponseBody
}
