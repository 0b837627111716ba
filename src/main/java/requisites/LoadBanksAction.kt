/*
 * Searches banks through BankApi and turns each response entry into a BankModel with a string id.
 */
package requisites

import ru.selvotec.core.domain.entity.BankModel

internal class LoadBanksAction(
    private val repository: RequisitesRepository,
    private val query: String
) {

    suspend operator fun invoke(): List<BankModel> {
        // A null items list gives an empty result instead of failing.
        return repository.bankApi.searchBanks(query).items.orEmpty().map {
            BankModel(
                id = it.id.toString(),
                bik = it.bik,
                name = it.name
            )
        }
    }
}
