/*
 * Gets the profile straight from the API's fetchProfile, skipping loadProfile and its crash-report
 * key.
 */
package orders.repo

class FetchProfileRunner(private val repository: ProfileRepository) {

    suspend fun run() = repository.api.fetchProfile()

}
