package app.documents.signing

import app.common.result.Result
import app.common.result.Success
import app.crypto.keys.PgpSignTask
import app.crypto.keys.readPrivateKey
import app.signing3.CanCopyState
import app.signing3.DocumentResultHolder
import app.signing3.ErrorState
import app.signing3.IdentificationInProgressState
import app.identity2.ApiGateway
import app.sync4.updateFlagSuspend
import ru.selvotec.feature_user_identification_api.domain.model.IdentificationState
import app.signing3.IdleState
import app.signing3.LoadingState2
import app.signing3.ReadyState
import app.signing3.SuccessState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.selvotec.feature_documents_api.domain.model.SignatureProviderId
import ru.selvotec.feature_documents_api.domain.model.SigningStatus
import signs.data.LoadSignKeysCoroutine
import signs.data.loadContractorKey
import signs.data.signDocument
import signs.data.uploadDocuments
import ru.selvotec.feature_documents_api.domain.model.SignKeyInfo
import app.simplesign.api.SimpleSignApi
import documents2.AstralTokenApi
import ru.selvotec.feature_documents_impl.simplesign.data.model.SimpleSignReq
import java.io.File
import ru.selvotec.feature_documents_impl.documents.data.model.AstralTokenActivationReq
import sources.SourceHolder
import ru.selvotec.feature_documents_api.domain.model.SignDocument

/** The document to sign [id], from the server, as Success, or what failed as Failure. */
suspend fun DocumentSigner.getSignDocument(id: String): Result<SignDocument> =
    execute { documentsRepository.loadSignDocument(id) }

/** The [document]'s file saved on the device, with its media type. */
suspend fun DocumentSigner.downloadDocument(document: SignDocument): Result<Pair<File, String>> =
    execute { documentsRepository.saveSignDocument(document) }

/**
 * Signs [document] as the user's own signature on it asks, through its provider: a simple signature
 * is confirmed with a code first (LoadingState2); one on the signing service's server is signed there
 * (SuccessState) when the user's token at the service is active, is left to the service until the
 * token is activated by its code (IdleState, the code screen), or, with no signature issued to the
 * user at the service, leads to the screen that says so (ReadyState); one with the user's key on the device (GPG) signs the
 * document's hash with the key that the user's identification made, under the PIN keeper's secret,
 * and sends it (SuccessState), or, with no key of the user's on the device, offers the keys of the
 * user's other profiles kept on the device that the server lets them copy (CanCopyState, the copy
 * dialog), or with none leads to the user's identification that is under way, which makes one once it
 * is over (IdentificationInProgressState), or else to an identification anew (ErrorState). A document without the user's signature, or of an unknown provider, fails.
 */
suspend fun DocumentSigner.signDocument(document: SignDocument): Result<DocumentResultHolder> = execute {
    val profile = profileRepository.getProfile() ?: error("No profile of the signed-in user")
    val signature = document.findSignatureByUserId(profile.id) ?: error("The document has no signature of the user")
    when (signature.signatureProvider.id) {
        SignatureProviderId.SIMPLE -> LoadingState2.INSTANCE
        SignatureProviderId.ASTRAL_ON_SERVER -> when (astralToken.getToken().item.status.value) {
            ASTRAL_TOKEN_NOT_ISSUED -> ReadyState.INSTANCE
            ASTRAL_TOKEN_ACTIVE -> {
                astralToken.signOnServer(signature.id).close()
                SuccessState.INSTANCE
            }
            else -> {
                astralToken.signOnServer(signature.id).close()
                IdleState.INSTANCE
            }
        }
        SignatureProviderId.GPG_ON_CLIENT -> {
            val keyName = profile.id.toString()
            if (keyFileStorage.readPrivateKey(keyName) == null) {
                copyableKeys(keyName).let { if (it.isEmpty()) identificationInProgress() ?: ErrorState.INSTANCE else CanCopyState(it) }
            } else {
                val value = PgpSignTask(keyFileStorage.context, keyName, secureStorage.currentPin(), document.hash).sign()
                signKeys.signDocument(signature.id, value)
                SuccessState.INSTANCE
            }
        }
        SignatureProviderId.UNKNOWN -> error("Unknown signature provider: ${signature.signatureProvider.title}")
    }
}

/**
 * The document [id] as the server gives it, again while a signature on it is still being made (every
 * 3 seconds); the flow ends with a failure or once no signature is in progress.
 */
fun DocumentSigner.observeDocument(id: String): Flow<Result<SignDocument>> = flow {
    while (true) {
        val result = getSignDocument(id)
        emit(result)
        val document = (result as? Success)?.value ?: break
        if (document.employeeSignatures.none { it.status == SigningStatus.IN_PROGRESS }) break
        delay(3000)
    }
}

/** The signing service's token status: no signature issued to the user at the service. */
const val ASTRAL_TOKEN_NOT_ISSUED = "not_issued"

/** The signing service's token status: active, the service signs at once. */
const val ASTRAL_TOKEN_ACTIVE = "active"

/** The signing service's calls, which the wiring hands in as the token source. */
private val DocumentSigner.astralToken: AstralTokenApi
    get() = (tokenSource.target as SourceHolder).source as AstralTokenApi

/** Asks the signing service for a code that activates the user's token (sent to the user). */
suspend fun DocumentSigner.createAstralToken(): Result<Unit> = execute { astralToken.createToken().close() }

/** Activates the user's token at the signing service with [code]; its status after, as Success. */
suspend fun DocumentSigner.activateAstralToken(code: String): Result<String> =
    execute { astralToken.activateToken(AstralTokenActivationReq(code)).item.status.value }

/**
 * The user's last identification request, as the identification service has it, while it is not over
 * (it waits for a check or for the user's confirmation of its passport); null once it is approved or
 * rejected, or when there is none.
 */
private suspend fun DocumentSigner.identificationInProgress(): IdentificationInProgressState? =
    (updateFlagSuspend(ApiGateway(signingKeys.identification), null) as IdentificationState?)?.let(::IdentificationInProgressState)

/**
 * The keys saved on this device for the user's other profiles (not [keyName]), whose key files are
 * here, that the server lets the user copy into this profile.
 */
@Suppress("UNCHECKED_CAST")
private suspend fun DocumentSigner.copyableKeys(keyName: String): List<SignKeyInfo> {
    val saved = withContext(Dispatchers.IO, LoadSignKeysCoroutine(signKeys, null) as suspend CoroutineScope.() -> List<SignKeyInfo>)
        .filter { it.owner.id != keyName && keyFileStorage.readPrivateKey(it.owner.id) != null }
    if (saved.isEmpty()) return emptyList()
    val allowed = signKeys.uploadDocuments(saved.map { it.id.toString() })
    return saved.filter { allowed[it.id] == true }
}

/**
 * Copies [key], one of the user's other profiles' keys, into the signed-in profile: the server makes
 * it this profile's key, and its files on the device are copied under the profile's name.
 */
suspend fun DocumentSigner.copySignKey(key: SignKeyInfo): Result<Unit> = execute {
    val profile = profileRepository.getProfile() ?: error("No profile of the signed-in user")
    signKeys.loadContractorKey(key.id)
    withContext(Dispatchers.IO) {
        val keyName = profile.id.toString()
        keyFileStorage.publicKeyFile(key.owner.id).copyTo(keyFileStorage.publicKeyFile(keyName), overwrite = true)
        keyFileStorage.secretKeyFile(key.owner.id).copyTo(keyFileStorage.secretKeyFile(keyName), overwrite = true)
    }
    Unit
}

/**
 * Signs the user's own signature on [document] on the server through [api] with the simple
 * signature's confirmation [token] and the [code] that was sent for it.
 */
suspend fun DocumentSigner.signSimple(api: SimpleSignApi, document: SignDocument, token: String, code: String): Result<Unit> = execute {
    val profile = profileRepository.getProfile() ?: error("No profile of the signed-in user")
    val signature = document.findSignatureByUserId(profile.id) ?: error("The document has no signature of the user")
    api.sign(signature.id, SimpleSignReq(token, code)).close()
}
