/*
 * Deletes the token through the API, then blanks both stored tokens; if deleteToken throws, the
 * local tokens stay unchanged.
 */
package app.auth.data

class ClearCredentialsAction(
    private val dependencies: AuthRepository
) {

    suspend fun execute() {
        dependencies.authApi.deleteToken()
        val credentialsStore = dependencies.tokenStorage.credentialsStore
        credentialsStore.accessToken = ""
        credentialsStore.refreshToken = ""
    }
}
