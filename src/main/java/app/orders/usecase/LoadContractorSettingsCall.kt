/*
 * Fetches the contractor settings through the repository's API and returns whatever bidMapper
 * makes of the reply.
 */
package app.orders.usecase

import ru.selvotec.feature_orders_impl.orders.data.model.ContractorSettingsResp

class LoadContractorSettingsCall(
    val repository: OrdersRepository
) {

    suspend operator fun invoke(): Any {
        return repository.bidMapper.map(
            repository.api.fetchContractorSettings().data as ContractorSettingsResp
        )
    }

}
