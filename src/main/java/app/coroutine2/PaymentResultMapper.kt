/*
 * Holds one of six collaborator types chosen by the constructor, with kind recording which: 0
 * RemoteSource, 1 DocumentsLoader, 2 SettingsProvider, 3 SessionStoreHolder, 4 TopicRepository, 5
 * PushSdkAdapter. Neither method checks kind before casting target, so the caller must build the
 * instance with the collaborator that method uses. fetchByKey reads through a SessionStoreHolder
 * or TopicRepository. mapToDialog turns a PaymentResult into dialog parameters, or forwards
 * follow-up steps to the PushSdkAdapter's events.
 */
package app.coroutine2

import app.documents.DocumentsLoader
import app.mapping.PaymentRequest
import app.mapping.PushSdkAdapter
import app.mapping.ThreeDsStep
import app.payment2.PaymentResult
import app.session.SessionStoreHolder
import app.settings.SettingsProvider
import app.source.RemoteSource
import app.vkpns.TopicRepository
import ru.selvotec.R

// Each instance wraps one collaborator; [kind] tells which type [target] holds.
class PaymentResultMapper {
    /**
     * Set once per constructor; fetchByKey treats 3 as SessionStoreHolder and every other value as
     * TopicRepository.
     */
    val kind: Int
    val target: Any

    constructor(router: PushSdkAdapter) {
        kind = 5
        target = router
    }

    /**
     * Returns whatever Result the wrapped store yields for key; a target whose type differs from
     * the cast in the taken branch makes the call throw ClassCastException.
     */
    suspend fun fetchByKey(key: String): Result<*> {
        return when (kind) {
            3 -> (target as SessionStoreHolder).invokeWithFallback(key)
            else -> (target as TopicRepository).getTopic(key)
        }
    }

    /**
     * Only Failed and Paid produce dialog parameters; Pending, Options and ThreeDs emit on the
     * adapter and return null, and the rest return null with no side effect. The when is an
     * expression without else, so a new PaymentResult case must be added here before this
     * compiles.
     */
    suspend fun mapToDialog(result: PaymentResult): PaymentDialogParams? {
        return when (result) {
            is PaymentResult.Failed -> {
                ErrorDialogParams(
                    R.string.acq_commonsheet_payment_failed_description_retry,
                    R.string.acq_commonsheet_clear_primarybutton,
                    result.error
                )
            }
            is PaymentResult.Paid -> {
                SuccessDialogParams(
                    R.string.acq_commonsheet_paid_title,
                    R.string.acq_commonsheet_clear_primarybutton,
                    result.details
                )
            }
            // Pending carries no data, so it is forwarded as a null event.
            PaymentResult.Pending -> {
                (target as PushSdkAdapter).events.emit(null)
                null
            }
            is PaymentResult.Options -> {
                (target as PushSdkAdapter).events.emit(
                    PaymentRequest(result.requestKey, result.paymentData, result.paymentOptions)
                )
                null
            }
            is PaymentResult.ThreeDs -> {
                (target as PushSdkAdapter).events.emit(ThreeDsStep(result.params, result.data))
                null
            }
            is PaymentResult.Cancelled -> null
            PaymentResult.Processing -> null
            PaymentResult.Idle -> null
            is PaymentResult.Unknown -> null
            is PaymentResult.Declined -> null
        }
    }

    constructor(loader: DocumentsLoader) {
        kind = 1
        target = loader
    }

    constructor(vkpnsTopicRepository: TopicRepository) {
        kind = 4
        target = vkpnsTopicRepository
    }

    constructor(source: RemoteSource) {
        kind = 0
        target = source
    }

    constructor(provider: SettingsProvider) {
        kind = 2
        target = provider
    }

    constructor(sessionStore: SessionStoreHolder) {
        kind = 3
        target = sessionStore
    }
}
