package agreementapi

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import ru.selvotec.core.data.entity.Item
import ru.selvotec.feature_agreement_impl.data.AgreementSigningReq
import ru.selvotec.feature_profile_api.data.model.ProfileResp
import ru.selvotec.feature_terms_api.terms.data.model.AgreementResp

/**
 * The company agreement that the user signs on the agreement signing screen. The server's own
 * documentation is not at hand: the paths are chosen plainly from the names of the calls.
 */
interface AgreementApi {

    /** The signer's data that the form shows (names, phone, email). */
    @GET("wallet/profile")
    suspend fun getSigner(): Item<ProfileResp>

    /** Signs the company's agreement with the data entered; answers the agreement as signed. */
    @POST("wallet/companies/{company_id}/agreements/sign")
    suspend fun signAgreement(@Path("company_id") companyId: Long, @Body body: AgreementSigningReq): Item<AgreementResp>
}
