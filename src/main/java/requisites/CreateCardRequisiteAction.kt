/*
 * Creates a bank-card requisite on the server from one card number, then maps the created record
 * through the repository's requisite mapper.
 */
package requisites

import requisitemapping.RequisiteMapper
import ru.selvotec.feature_requisites_api.domain.model.RequisiteType
import ru.selvotec.feature_requisites_impl.data.model.CreateRequisiteReq

internal class CreateCardRequisiteAction(
    private val repository: RequisitesRepository,
    private val isDefault: Boolean,
    private val cardNumber: String
) {

    private val mapper: RequisiteMapper = repository.requisiteMapper

    /**
     * The type id is always BANK_CARD, a false isDefault is sent as null rather than false, and
     * only the response's item is mapped.
     */
    suspend operator fun invoke() =
        mapper.map(
            repository.api.createRequisite(
                CreateRequisiteReq(
                    isDefault = if (isDefault) true else null,
                    typeId = RequisiteType.BANK_CARD.id,
                    card = CreateRequisiteReq.CardReq(cardNumber)
                )
            ).item
        )
}
