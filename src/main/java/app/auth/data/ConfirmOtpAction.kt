/*
 * Confirms an OTP by sending the phone and code to the auth API, then stores the returned access
 * and refresh tokens in the credentials store.
 */
package app.auth.data

import ru.selvotec.feature_auth_impl.auth.data.model.IxmeZoReq

class ConfirmOtpAction(
    private val dependencies: AuthRepository
) {

    /**
     * Both setPhone and setCode must be called before execute, or reading these lateinit fields
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var phone: String
    private lateinit var code: String

    suspend fun execute() {
        val data = IxmeZoReq(phone, code)

        val token = dependencies.authApi.confirmOtp(data)
        val credentialsStore = dependencies.tokenStorage.credentialsStore
        credentialsStore.accessToken = token.accessToken
        credentialsStore.refreshToken = token.refreshToken
    }

    fun setPhone(value: String) = apply {
        this.phone = value
    }

    fun setCode(value: String) = apply {
        this.code = value
    }
}
