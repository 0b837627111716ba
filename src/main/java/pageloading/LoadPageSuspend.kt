package pageloading

import app.identity2.ApiGateway
import kotlinx.coroutines.withContext
import app.coroutines2.o0_2

/**
 * The delegate is read before the context switch, so loading uses that value.
 */
class LoadPageSuspend(
    private val owner: ApiGateway,
    private val name: String
) {
    suspend operator fun invoke(): Any? {
        val delegate = owner.delegate
        return withContext(o0_2.c) {
            loadPageContent(delegate, name)
        }
    }
}
