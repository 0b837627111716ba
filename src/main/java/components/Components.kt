package components

import update.UpdateManager

/**
 * The components registered with a manager, in registration order.
 */
object Components {
    @JvmStatic
    fun all(manager: UpdateManager): Iterable<Any?> = manager.components
}
