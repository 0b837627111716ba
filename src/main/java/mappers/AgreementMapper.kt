package mappers

import app.agreement.AgreementSigningParams
import app.mapping.PushSdkAdapter
import cache.ProfileCache
import mapper.ProfileLocalStore
import profile.ProfileData
import ru.selvotec.feature_agreement_impl.data.AgreementSigningReq
import ru.selvotec.feature_profile_api.data.model.ProfileResp
import ru.selvotec.feature_terms_api.terms.data.model.AgreementResp
import ru.selvotec.feature_terms_api.terms.domain.model.AgreementModel

/** The agreement API's requests and answers as the agreement signing screen keeps them. */
class AgreementMapper {

    private val profileMapper = ProfileLocalStore(PushSdkAdapter(0), ProfileCache(), IconMapper(16))

    /** The issue date goes as an ISO date (yyyy-MM-dd), or null when none was picked. */
    fun toRequest(params: AgreementSigningParams): AgreementSigningReq =
        AgreementSigningReq(params.agreementId, params.email, params.passportIssueDate?.toString(), params.passportNumber)

    fun toModel(resp: AgreementResp): AgreementModel = AgreementModel(resp.id, resp.title, resp.url, resp.signedAt)

    fun toProfile(resp: ProfileResp): ProfileData = with(profileMapper) { resp.toProfileData() }
}
