package repository

import app.common.result.Result
import autoregistration.AutoregistrationModel
import kotlinx.coroutines.flow.Flow

/**
 * The sign-in operations that the auth screens call (phone, confirmation code, PIN, biometrics,
 * logout), each answering with a Result: Success with its value, or Failure with the mapped error.
 * pin.AuthViewModel carries them out over the auth repository and the PIN keeper.
 */
interface Repository {
    /** Asks the server for a confirmation code for [phone]; Success holds the request's hash. */
    suspend fun requestAuthFromInput(phone: String): Result<String>

    /** The registration link for a [phone] that the server does not know. */
    suspend fun requestAuth(phone: String): Result<AutoregistrationModel>

    /** Asks for a new confirmation code for [phone]; Success holds the new request's hash. */
    suspend fun securityToken(phone: String?): Result<String>

    /** Confirms [code] for the request [hash]; on Success the session's tokens are kept. */
    suspend fun validate(hash: String?, code: String): Result<Unit>

    /** Whether [pin] is the PIN that the user created. */
    suspend fun checkPin(pin: String): Result<Boolean>

    /** Keeps [pin], which a new user created, as the PIN that checkPin compares with. */
    suspend fun verifyPinCode(pin: String): Result<Unit>

    /** Whether a session is kept (an access token is held). */
    suspend fun getAuthState(): Result<Boolean>

    /** Signs in with biometrics in place of the PIN. */
    suspend fun authorizeWithBiometric(): Result<Unit>

    /** The outcome of each sign-in with the PIN, true when it was right. */
    val pinCheckResults: Flow<Boolean>

    /** Ends the session on the server and here, and forgets the PIN. */
    suspend fun logout()
}
