/*
 * Wraps the view model's analytics identify call as a suspend block taking a CoroutineScope; the
 * scope and completion argument go unused.
 */
package app.home2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

public class AwaitStateCoroutine(
    private val viewModel: HomeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    public suspend fun run() {
        this.viewModel.analyticsIdentityManager.identify()
    }
}
