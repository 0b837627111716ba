/*
 * Sends the ids as one comma-joined parameter and returns the response data.
 */
package signs.data

import keys.ContractorKeysRepository

suspend fun ContractorKeysRepository.uploadDocuments(ids: List<String>) =
    api.canCopyKeys(ids.joinToString(",")).data
