/*
 * Fetches a copy of a contractor key and wraps it as a SignKey.
 */
package signs.data

import app.signing3.SignKey
import keys.ContractorKeysRepository

suspend fun ContractorKeysRepository.loadContractorKey(id: Long) = api.copyContractorKey(id).item
    .let { SignKey(it.id, it.key) }
