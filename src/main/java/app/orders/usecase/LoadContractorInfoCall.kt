/*
 * Fetches the contractor record through the repository's API and builds a ContractorInfoModel,
 * using zero orders and empty lists where the reply leaves a field null.
 */
package app.orders.usecase

import app.model.contractor.ContractorInfoModel
import ru.selvotec.feature_orders_impl.orders.data.model.ContractorInfoResp
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class LoadContractorInfoCall(
    val repository: OrdersRepository
) {

    suspend operator fun invoke(): ContractorInfoModel {
        val response = repository.api.fetchContractor().data as ContractorInfoResp
        return ContractorInfoModel(
            response.ordersCount ?: 0,
            response.professions ?: emptyList<String>(),
            response.scheduleDates?.map {
                // Each date string must be an ISO local date; any other form makes parse throw.
                LocalDate.parse(it, DateTimeFormatter.ISO_LOCAL_DATE)
            } ?: emptyList<LocalDate>(),
        )
    }

}
