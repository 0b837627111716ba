package identification2

import app.dispatch5.ServiceHolder
import ru.selvotec.feature_user_identification_impl.data.model.IdentificationRequestRes

class LoadFullIdentification(
    private val dependencies: ServiceHolder,
    private val itemId: Long
) {

    suspend operator fun invoke() = with(dependencies) {
        // The item is cast without a check, so a null or differently typed item throws here.
        secondary.map(
            primary.getIdentificationRequest(
                itemId,
                "full"
            ).item as IdentificationRequestRes
        )
    }

}
