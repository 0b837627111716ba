/*
 * Attempts a token refresh, writes the resulting tokens into the credentials store, and returns
 * the auth state from token storage.
 */
package app.auth.data

class LogoutAction(
    private val dependencies: TokenRefresher
) {

    // A failed refresh leaves empty tokens behind.
    suspend fun execute() = try {
        dependencies.refreshTokenApi.refreshToken()
    } catch (e: Exception) {
        // Any Exception, not only a network failure, ends up as null here.
        null
    }.let {
        val credentialsStore = dependencies.tokenStorage.credentialsStore
        credentialsStore.accessToken = if (it == null) "" else it.accessToken
        credentialsStore.refreshToken = if (it == null) "" else it.refreshToken
        // Read only after both tokens are written.
        dependencies.tokenStorage.getAuthState()
    }
}
