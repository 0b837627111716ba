package identification2

import app.dispatch5.ServiceHolder
import identification.api.IdentificationApi
import identification.mapping.IdentificationMapper
import ru.selvotec.feature_user_identification_impl.data.IdentificationResultReq
import ru.selvotec.feature_user_identification_impl.data.model.IdentificationRequestRes

class LoadIdentificationResult(
    private val dependencies: ServiceHolder,
    private val itemId: Long,
    private val withSelfie: Boolean
) {

    /**
     * The response item is cast without a check, so a null or differently typed item throws here.
     */
    suspend operator fun invoke() = with(dependencies) {
        (secondary as IdentificationMapper).map(
            (primary as IdentificationApi).approveIdentificationRequest(
                itemId,
                IdentificationResultReq(withSelfie)
            ).item as IdentificationRequestRes
        )
    }

}
