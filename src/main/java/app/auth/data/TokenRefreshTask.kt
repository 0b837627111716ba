package app.auth.data

import kotlinx.coroutines.CoroutineScope

/**
 * The authenticator's refresh: refreshes the session with the stored refresh token (LogoutAction
 * stores the new tokens, or empty ones when the server refuses) and gives the access token now
 * stored.
 */
class TokenRefreshTask(private val refresher: TokenRefresher) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String {
        LogoutAction(refresher).execute()
        return refresher.tokenStorage.accessToken
    }
}
