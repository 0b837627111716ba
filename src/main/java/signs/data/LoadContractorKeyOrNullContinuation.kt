/*
 * Loads the current contractor key. A 404 yields null, and any other failure or an empty
 * successful body throws HttpException.
 */
package signs.data

import app.signing3.SignKey
import keys.ContractorKeysRepository
import retrofit2.HttpException

suspend fun ContractorKeysRepository.loadContractorKeyOrNull(): SignKey? = api.getCurrentContractorKey().let {
    when {
        it.isSuccessful() -> it.body()?.item?.let { contractorKey ->
            SignKey(contractorKey.id, contractorKey.key)
        } ?: throw HttpException(it)
        // A 404 means no key exists yet, so null is returned instead of an error.
        it.code() == 404 -> null
        else -> throw HttpException(it)
    }
}
