/*
 * Reloading only delegates to updateOrders with the caller's resolver.
 */
package app.hilt2

import app.context.StateResolver

internal suspend fun OrdersViewModel.reloadOrders(resolver: StateResolver) {
    updateOrders(resolver)
}
