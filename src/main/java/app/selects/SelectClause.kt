/*
 * Holds one clause registered on a select: the owning select, its argument, the functions for
 * selecting and completing, and mutable fields for state and position. dispose releases whatever
 * state holds. invokeOnCancellation runs the stored block with or without the result, depending on
 * the parameter marker.
 */
package app.selects

import kotlin.coroutines.jvm.internal.SuspendLambda
import app.coroutines2.PushServiceMapper
import app.function.TernaryFunction
import app.support.Marker
import app.views.ChallengeProgressView

class SelectClause(
    @JvmField val select: SelectImplementation<*>,
    @JvmField val argument: Any?,
    @JvmField val onSuccess: TernaryFunction<*, *, *, *>,
    @JvmField val cancelOnCompletion: TernaryFunction<*, *, *, *>,
    parameter: Marker,
    blockResume: SuspendLambda,
    @JvmField val trySelectFunction: TernaryFunction<*, *, *, *>
) {
    @JvmField
    var state: Any? = null
    @JvmField
    val parameter: Any? = parameter
    @JvmField
    val blockResume: Any? = blockResume
    @JvmField
    var index = -1

    fun dispose() {
        val it = state

        when {
            it is ChallengeProgressView -> {
                it.cancelSelect(index, select.context)
            }

            it is PushServiceMapper<*> -> {
                it.dispose()
            }
        }
    }

    suspend fun invokeOnCancellation(internalResult: Any?): Any? {
        val block = blockResume
        // Clauses registered without a parameter run a block that takes no argument
        if (parameter === SelectMarkers.NO_PARAMETER) {
            return (block as suspend () -> Any?)()
        }
        // Unchecked cast: the block must take exactly one argument here.
        return (block as suspend (Any?) -> Any?)(internalResult)
    }

}
