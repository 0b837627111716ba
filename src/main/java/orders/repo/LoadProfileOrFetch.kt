/*
 * Picks where the profile comes from by id. A null id goes through the shared cache, which is
 * filled by loading the current profile. Any other id loads directly.
 */
package orders.repo

import cache.getOrFetch

import profile.ProfileData

class LoadProfileOrFetch(private val id: Long?, private val repository: ProfileRepository, private val refresh: Boolean) {

    suspend fun run(): ProfileData {
        val cache = repository.cache
        return if (id == null) cache.value.getOrFetch(refresh) { FetchCurrentProfile(repository = repository).run() }
        else repository.loadProfile(id)
    }

}
