/*
 * Loads the current profile by passing a null id to the repository's loadProfile.
 */
package orders.repo

class FetchCurrentProfile(private val repository: ProfileRepository) {

    suspend fun run() = repository.loadProfile(null)

}
