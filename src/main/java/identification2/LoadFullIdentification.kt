package identification2

import app.dispatch5.ServiceHolder
import identification.api.IdentificationApi
import identification.mapping.IdentificationMapper
import ru.selvotec.feature_user_identification_impl.data.model.IdentificationRequestRes

class LoadFullIdentification(
    private val dependencies: ServiceHolder,
    private val itemId: Long
) {

    suspend operator fun invoke() = with(dependencies) {
        // The item is cast without a check, so a null or differently typed item throws here.
        (secondary as IdentificationMapper).map(
            (primary as IdentificationApi).getIdentificationRequest(
                itemId,
                "full"
            ).item as IdentificationRequestRes
        )
    }

}
