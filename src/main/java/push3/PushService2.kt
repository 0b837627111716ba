package push3

import android.content.Intent
import ru.selvotec.core_push_api.PushMessage
import ru.selvotec.core_push_api.PushServiceType

/**
 * Contract for one push provider. type and name identify it, and parseMessage turns an
 * incoming Intent into a PushMessage.
 */
interface PushService2 {
    /** The token that the provider's SDK issues. */
    suspend fun handleNotification(): String

    /** Whether the provider can be used on this device. */
    suspend fun handleRegistration(): Boolean

    val name: String

    /** Deletes the provider's token in its SDK. */
    suspend fun processPayload()

    val type: PushServiceType

    fun parseMessage(intent: Intent): PushMessage?
}
