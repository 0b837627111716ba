package repository

import agreementapi.AgreementApi
import app.agreement.AgreementSigningParams
import app.common.result.Result
import app.data.BaseRepository
import com.google.android.gms.internal.measurement.s4_2
import errormapping.ResponseAdapter
import mappers.AgreementMapper
import profile.ProfileData
import ru.selvotec.feature_terms_api.terms.domain.model.AgreementModel

/**
 * The agreement signing screen's server calls over [dataSource] (the agreement API and its
 * mapper), each answered as a Result; [dependency] maps what a call throws (the wiring sets it).
 */
class AgreementRepository(private val dataSource: s4_2) : BaseRepository() {

    @JvmField
    var dependency: ResponseAdapter? = null

    private val api get() = dataSource.primary as AgreementApi
    private val mapper get() = dataSource.secondary as AgreementMapper

    /** The signer's data that the form shows. */
    suspend fun fetchSigner(): Result<ProfileData> = call { mapper.toProfile(api.getSigner().item) }

    /** Signs the agreement of [params]; answers it as the server keeps it, with its signing date. */
    suspend fun sign(params: AgreementSigningParams): Result<AgreementModel> =
        call { mapper.toModel(api.signAgreement(params.companyId, mapper.toRequest(params)).item) }

    private suspend fun <T> call(block: suspend () -> T): Result<T> {
        errorHandler = dependency
        return execute(block)
    }
}
