package home

import app.context.StateResolver
import app.home.tax.NavigatedToLegalForms
import app.payment3.emitValue
import kotlin.coroutines.Continuation

/**
 * The home's intents picked by [kind], as ResultHandler 9 launches them:
 * - 2: "change status" in the self-employment confirmation (LEGAL_FORM_CHANGE_REQUESTED_RESULT_KEY):
 *   the legal forms open.
 */
class PushServiceMapper(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (StateResolver) -> Unit {
    override suspend fun invoke(resolver: StateResolver) {
        when (kind) {
            2 -> emitValue(resolver, NavigatedToLegalForms.INSTANCE)
            else -> error("PushServiceMapper kind $kind")
        }
    }
}
