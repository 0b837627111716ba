/*
 * Loads the owner's requisites through fetchCached, passing it the repository's cache, the enabled
 * flag and a loader that runs LoadRequisitesInBackground.
 */
package banking.task

import caching.fetchCached
import app.documents.signing.ProfileOwner
import domain.Requisites
import requisites.LoadRequisitesInBackground
import requisites.RequisitesRepository

internal class BankListLoadTask(
    private val repository: ProfileOwner,
    private val enabled: Boolean,
) {

    suspend operator fun invoke(): Requisites {
        val profile = repository.requisites as RequisitesRepository
        return fetchCached(profile.cacheStore.cache, enabled) {
            LoadRequisitesInBackground(profile).invoke()
        }
    }
}
