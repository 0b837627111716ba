package components

import update.UpdateManager

/**
 * The update sources of a manager, in registration order: a grouping manager's members, else the
 * manager itself.
 */
object Components {
    @JvmStatic
    fun all(manager: UpdateManager): Iterable<Any?> = (manager as? Iterable<*>) ?: listOf(manager)
}
