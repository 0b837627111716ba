package pin

import app.auth.data.AutoregistrationAction
import app.auth.data.ClearCredentialsAction
import app.auth.data.ConfirmOtpAction
import app.auth.data.SendOtpAction
import app.common.result.Result
import app.common.result.Success
import autoregistration.AutoregistrationModel

// The sign-in operations of repository.Repository that pin.AuthViewModel carries out: each runs
// through the auth repository's actions and answers Success, or Failure with the mapped error.

internal suspend fun AuthViewModel.sendOtp(phone: String?): Result<String> =
    execute { SendOtpAction(authRepo).setPhone(phone!!).execute() }

internal suspend fun AuthViewModel.autoregistration(phone: String): Result<AutoregistrationModel> =
    execute { AutoregistrationAction(authRepo).setPhone(phone).execute() }

/** The confirmation request is named by its hash, which the server gave with the code. */
internal suspend fun AuthViewModel.confirmOtp(hash: String?, code: String): Result<Unit> =
    execute { ConfirmOtpAction(authRepo).setPhone(hash!!).setCode(code).execute() }

/** Each answer also goes to pinCheckResults, where the PIN screen reads it. */
@Suppress("UNCHECKED_CAST")
internal suspend fun AuthViewModel.checkPinWithStore(pin: String): Result<Boolean> {
    val result = execute(IsValidPinLambda(this, pin, null) as suspend () -> Boolean)
    if (result is Success) pinChecks.emit(result.value as Boolean)
    return result
}

/** The PIN that a new user created goes to the same store that checkPin reads. */
internal suspend fun AuthViewModel.keepPin(pin: String): Result<Unit> = execute { pinStore.createPin(pin) }

internal suspend fun AuthViewModel.sessionState(): Result<Boolean> = execute { authRepo.tokenStorage.getAuthState() }

/** Biometrics open the kept session in place of the PIN; without a session it fails. */
internal suspend fun AuthViewModel.openKeptSession(): Result<Unit> =
    execute { check(authRepo.tokenStorage.getAuthState()) { "No session to open" } }

/** A failed call to the server still ends the session here. */
internal suspend fun AuthViewModel.endSession() {
    runCatching { ClearCredentialsAction(authRepo).execute() }
    val credentialsStore = authRepo.tokenStorage.credentialsStore
    credentialsStore.accessToken = ""
    credentialsStore.refreshToken = ""
    pinStore.removePin()
    cacheHolder.invalidate()
    pushServiceManager.deleteTokenFromAllServices()
}
