package app.auth4

import app.auth.data.TokenRefreshTask
import app.coroutines2.d0_2
import app.coroutines2.o0_2

class RefreshCoroutine(private val store: TokenAuthenticator) : suspend (d0_2) -> Any? {
    override suspend fun invoke(scope: d0_2): Any? {
        val localStore = store.refreshTokenRepo
        // The refresh task receives tokenRefreshed as it is read at call time.
        return kotlinx.coroutines.withContext(o0_2.c, TokenRefreshTask(localStore))
    }
}
