/*
 * Runs loadPageContent with the gateway's delegate and the page name on the IO dispatcher,
 * suspending the caller until it returns.
 */
package pageloading

import app.identity2.ApiGateway
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class LoadPageSuspend(
    private val owner: ApiGateway,
    private val name: String
) {
    suspend operator fun invoke(): Any? {
        val delegate = owner.delegate
        return withContext(Dispatchers.IO) {
            loadPageContent(delegate, name)
        }
    }
}
