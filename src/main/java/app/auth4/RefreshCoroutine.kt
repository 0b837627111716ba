/*
 * Suspend function object that reads the authenticator's refresh token repository and runs
 * TokenRefreshTask on it within Dispatchers.IO, returning that task's result.
 */
package app.auth4

import app.auth.data.TokenRefreshTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class RefreshCoroutine(private val store: TokenAuthenticator) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val localStore = store.refreshTokenRepo
        return kotlinx.coroutines.withContext(Dispatchers.IO, TokenRefreshTask(localStore))
    }
}
