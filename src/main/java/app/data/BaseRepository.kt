package app.data

import app.common.result.Failure
import app.common.result.Result
import app.common.result.Success
import app.error.InternalFailure
import errormapping.ResponseAdapter
import kotlin.coroutines.cancellation.CancellationException

/**
 * Base of the repositories and gateways: runs one server call and hands back its value as Success,
 * or what it threw as Failure, mapped by the error handler that the wiring sets.
 */
abstract class BaseRepository {
    @JvmField
    var errorHandler: ResponseAdapter? = null

    @Suppress("UNCHECKED_CAST")
    suspend fun <T> execute(block: suspend () -> T): Result<T> = try {
        Success(block()) as Result<T>
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        // Without a handler, or when it has nothing to report, the throwable itself is the error.
        Failure(errorHandler?.mapException(e) ?: InternalFailure(e)) as Result<T>
    }
}
