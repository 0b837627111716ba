/*
 * Passes the registration view model, the flag true and a ResultHandlingCoroutine for that same
 * model to CoroutineFlowUtils.collectFromSource.
 */
package app.registration

import app.payment3.CoroutineFlowUtils

class FlushCoroutine(private val store: CompetitionRegistrationViewModel) : suspend (Any?) -> Unit {
    override suspend fun invoke(syntax: Any?) {
        val localStore = store
        CoroutineFlowUtils.collectFromSource(localStore, true, ResultHandlingCoroutine(localStore))
    }
}
