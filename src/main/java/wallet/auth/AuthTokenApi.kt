package wallet.auth

import retrofit2.http.PATCH
import ru.selvotec.feature_auth_impl.auth.data.model.AuthCredentialsResp

/**
 * wallet auth's token refresh api.
 */
internal interface AuthTokenApi {
    /**
     * Refreshes the auth token.
     */
    @PATCH("wallet/auth/token")
    suspend fun refreshToken(): AuthCredentialsResp
}
