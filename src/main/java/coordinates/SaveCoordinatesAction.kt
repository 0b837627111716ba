package coordinates

import app.identity2.ApiGateway
import domain.continuation.AddressSuggestionsUseCase
import ru.selvotec.core.domain.entity.CoordinatesModel
import ru.selvotec.feature_dadata.data.model.AddressByCoordinatesReq
import ru.selvotec.feature_orders_api.domain.model.ContractorSettingsModel

/**
 * The address at the device's [coordinates], as the address suggestions service finds it (the
 * nearest suggestion): its city and street, with the coordinates themselves. Runs on a gateway
 * whose source is the address suggestions use case.
 */
internal class SaveCoordinatesAction(
    private val repository: ApiGateway,
    private val coordinates: CoordinatesModel,
) {
    suspend operator fun invoke(): ContractorSettingsModel.AddressModel {
        val useCase = repository.delegate as AddressSuggestionsUseCase
        val found = useCase.api.geolocateAddress(AddressByCoordinatesReq(coordinates.lat, coordinates.lon))
            .suggestions.firstOrNull()?.data
            ?: throw IllegalStateException("no address at ${coordinates.lat}, ${coordinates.lon}")
        return ContractorSettingsModel.AddressModel(found.city.orEmpty(), found.street.orEmpty(), coordinates)
    }
}
