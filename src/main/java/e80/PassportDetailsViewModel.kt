package e80

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.appset.EventDispatcher
import app.common.result.Success
import app.company.model.BaseViewModel
import app.crypto.keys.generateKeyPair
import app.crypto.keys.moveKeyFiles
import app.identity2.ApiGateway
import app.signing.SigningKeys
import app.sync4.loadItemSuspend
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import ru.selvotec.R
import ru.selvotec.core.data.security.Pinkman
import ru.selvotec.core_utils.fromNullableInt
import ru.selvotec.feature_user_identification_api.domain.model.IdentificationState
import ru.selvotec.feature_user_identification_api.domain.model.Passport
import signs.data.uploadContractorKey

/**
 * What the passport check shows: whether Approve can be tapped (not while the answer is sent), and
 * whether the screen closes, with the identification's state that the answer led to (none when the
 * request still waits for it).
 */
class PassportDetailsScreen(val isApproveButtonEnable: Boolean, val isFinish: Boolean, val state: IdentificationState? = null)

/**
 * The passport check (PassportDetailsFragment) of the identification request [identificationRequestId]:
 * the passport that the server read from its photos ([ui]), for the user to confirm. Approve confirms
 * the request on the identification service (with the selfie that the identification sends); once it
 * is approved, the user's signing key is made, its public part uploaded with the request's id and the
 * key kept under the profile's name, where the documents' signing reads it. A key that can't be made
 * leads to [IdentificationState.Error.GenerateKeys]. Reject says that the passport was read wrong: the
 * identification is to be passed again. Back leaves the request waiting.
 */
class PassportDetailsViewModel(
    pinkman: Pinkman,
    private val identificationRequestId: Long,
    passport: Passport?,
    private val gateway: ApiGateway,
    private val signingKeys: SigningKeys,
) : BaseViewModel(pinkman) {
    val screen = MutableLiveData(PassportDetailsScreen(true, false))
    val ui = MutableLiveData<Passport>().apply { passport?.let { value = it } }
    val effects = EventDispatcher<PassportDetailsEffect>()

    fun approveClicked() {
        screen.value = PassportDetailsScreen(false, false)
        viewModelScope.launch {
            val confirmed = (gateway.execute { loadItemSuspend(gateway, identificationRequestId) } as? Success<*>)?.value as IdentificationState?
            if (confirmed == null) {
                screen.value = PassportDetailsScreen(true, false)
                emitEventValue(effects, PassportDetailsEffect.SendError(R.string.passport_details_send_error))
                return@launch
            }
            screen.value = PassportDetailsScreen(false, true, if (confirmed is IdentificationState.Success.Approved) makeKey(confirmed) else confirmed)
        }
    }

    fun rejectClicked() {
        screen.value = PassportDetailsScreen(false, true,
            IdentificationState.Success.Reject(System.currentTimeMillis(), fromNullableInt(R.string.passport_details_rejected)))
    }

    fun backClicked() {
        screen.value = PassportDetailsScreen(false, true)
    }

    /** Makes the user's key for the [approved] request: [approved] once it is kept, else the error. */
    private suspend fun makeKey(approved: IdentificationState): IdentificationState = try {
        with(signingKeys) {
            val profile = profileRepository.getProfile() ?: error("No profile of the signed-in user")
            val pair = keyFileStorage.generateKeyPair(TEMPORARY_KEY_NAME, profile.phone, secureStorage.currentPin())
            signKeys.uploadContractorKey(identificationRequestId, pair.publicKey)
            keyFileStorage.moveKeyFiles(TEMPORARY_KEY_NAME, profile.id.toString())
        }
        approved
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        IdentificationState.Error.GenerateKeys(System.currentTimeMillis(), fromNullableInt(R.string.passport_details_generate_keys_error))
    }

    private companion object {
        /** The key files' name while the key is made, before they move to the profile's name. */
        const val TEMPORARY_KEY_NAME = "temporary"
    }
}
