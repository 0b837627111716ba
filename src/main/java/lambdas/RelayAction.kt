package lambdas

import androidx.lifecycle.LiveData
import androidx.lifecycle.k0_2

/**
 * One class in several roles, picked by the int its callers give it; the roles built here:
 * - 25: copies the source's current value into the mediator (the delayed relay of an event
 *   dispatcher).
 */
class RelayAction(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
    @JvmField val source: Any?,
) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        (target as k0_2<Any?>).j((source as LiveData<Any?>).value)
    }
}
