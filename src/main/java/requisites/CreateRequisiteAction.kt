/*
 * Creates a requisite of any type id on the server from optional account, bank and person fields,
 * then maps the record the API returns into the domain model through the repository's requisite
 * mapper.
 */
package requisites

import requisitemapping.RequisiteMapper
import ru.selvotec.feature_requisites_impl.data.model.CreateRequisiteReq
import util.normalize

internal class CreateRequisiteAction(
    private val repository: RequisitesRepository,
    private val typeId: Int,
    private val isDefault: Boolean,
    private val accountNumber: String?,
    private val recipient: String?,
    private val cardHolder: String?,
    private val bankName: String?,
    private val bic: String?,
    private val inn: String?,
    private val comment: String?
) {

    private val mapper: RequisiteMapper = repository.requisiteMapper

    /**
     * Nullable inputs go out as null, and a false isDefault is sent as null, never as false. Only
     * the item inside the Item wrapper is mapped, after the POST completes.
     */
    suspend operator fun invoke() =
        mapper.map(
            repository.api.createRequisite(
                CreateRequisiteReq(
                    isDefault = if (isDefault) true else null,
                    typeId = typeId,
                    accountNumber = accountNumber,
                    bik = cardHolder.normalize(),
                    tin = recipient,
                    firstName = bankName?.trim().normalize(),
                    lastName = bic?.trim().normalize(),
                    middleName = inn?.trim().normalize(),
                    sbpBankId = comment
                )
            ).item
        )
}
