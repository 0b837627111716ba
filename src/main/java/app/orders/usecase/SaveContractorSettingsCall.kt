/*
 * Sends the contractor's chosen address, schedule dates, profession ids and medical book flag to
 * the API as a ChoiceDto. It then maps the returned settings with bidMapper and returns the result
 * untyped.
 */
package app.orders.usecase

import ru.selvotec.feature_orders_api.domain.model.ContractorSettingsModel
import ru.selvotec.feature_orders_impl.orders.data.model.AddressDto
import ru.selvotec.feature_orders_impl.orders.data.model.ChoiceDto
import ru.selvotec.feature_orders_impl.orders.data.model.ContractorSettingsResp
import java.time.LocalDate

/**
 * A null address is sent as a null address. The choices go as profession ids, and isPrimary goes
 * as hasMedicalBook.
 */
class SaveContractorSettingsCall(
    val repository: OrdersRepository,
    val address: ContractorSettingsModel.AddressModel?,
    val dates: List<LocalDate>,
    val choices: List<String>,
    val isPrimary: Boolean
) {

    suspend operator fun invoke(): Any {
        // Dates are sent as LocalDate.toString(), the ISO form that LoadContractorInfoCall parses
        // back. If the address has no coordinates, its coordinates are sent as null too.
        return repository.bidMapper.map(
            repository.api.updateContractorSettings(
                ChoiceDto(
                    address = address?.let(
                        fun (it : ContractorSettingsModel.AddressModel) : AddressDto {
                            // Only the city, the coordinates and the street are sent
                            return AddressDto(
                                it.city,
                                null,
                                it.coordinates?.let(
                                    { AddressDto.CoordinatesDto( it.lat, it.lon ) } ),
                                null,
                                null,
                                null,
                                it.street,
                                null
                            )
                        }
                    ),
                    scheduleDates = dates.map { it.toString() },
                    professionIds = choices,
                    hasMedicalBook = isPrimary
                )
            ).data as ContractorSettingsResp
        )
    }
}
