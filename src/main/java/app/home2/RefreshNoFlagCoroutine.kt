/*
 * A suspend block that reloads companies with the flag false and touches no loading state, unlike
 * the refresh block, which passes true.
 */
package app.home2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

public class RefreshNoFlagCoroutine(
    private val viewModel: HomeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    public suspend fun run() {
        viewModel.loadCompanies(false)
    }
}
