/*
 * Posts a MessageGiven side effect carrying the selfie send error text, which is built from a
 * string resource through a_2.w.
 */
package identification.action

import app.context.StateResolver
import app.payment3.CoroutineFlowUtils
import ru.selvotec.R

class EmitSelfieSendError() : suspend (StateResolver) -> Unit {
    override suspend fun invoke(emitter: StateResolver) {
        val message = org.spongycastle.crypto.digests.a_2.w(R.string.identification_selfie_send_error)
        CoroutineFlowUtils.postSideEffect(emitter, MessageGiven(message))
    }
}
