/*
 * Gets dictionaries through fetchCached, takes the options of the one named sbp_banks, filters
 * them by an optional title query and maps each to BankModel. A missing dictionary or null options
 * give an empty list, not an error.
 */
package banking.task

import caching.fetchCached
import app.messaging.MessageHandler
import cache.DictionaryCache
import app.documents.signing.ProfileOwner
import loading.LoadDictionariesAction
import menu.DictionaryModel
import ru.selvotec.core.domain.entity.BankModel
import menu.DictionaryOptionModel

internal class SbpBanksLoadTask(
    private val repository: ProfileOwner,
    private val forceRefresh: Boolean,
    private val query: String?,
) {

    suspend operator fun invoke(): List<BankModel> {
        val dictionaryRepository = repository.dictionaries as MessageHandler
        val dictionaries: Iterable<DictionaryModel> = fetchCached(
            (dictionaryRepository.tertiary as DictionaryCache).cache,
            forceRefresh,
        ) { LoadDictionariesAction(dictionaryRepository).invoke() }
        // Only the first dictionary named sbp_banks is used, and options of any type other than
        // DictionaryOptionModel are dropped.
        val sbp = dictionaries
            .firstOrNull { it.name == "sbp_banks" }
            ?.options?.filterIsInstance<DictionaryOptionModel>()
            ?: emptyList()

        // Banks are matched by title, ignoring case
        val filtered = (query ?: "").trim().let { q ->
            if (q.isEmpty()) sbp else sbp.filter { it.title.contains(q, ignoreCase = true) }
        }
        // The option value fills both of the first two BankModel arguments and the title fills the
        // third, and a null or blank query keeps every option.
        return filtered.map { BankModel(it.value, it.value, it.title) }
    }
}
