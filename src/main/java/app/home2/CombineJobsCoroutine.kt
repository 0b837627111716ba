package app.home2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The screen's first load: the company's menu through both refresh jobs of loadHomeData, under the
 * progress that loadingState starts with.
 */
class CombineJobsCoroutine(
    private val viewModel: HomeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadHomeData()
    }
}
