/*
 * Turns a chosen orders menu item into a value emitted to the resolver; MenuNavigationContinuation
 * holds the item so the choice can run later as a suspend function.
 */
package app.hilt2

import app.context.StateResolver
import app.payment3.CoroutineFlowUtils
import ru.selvotec.feature_orders_impl.orders.presentation.list.main.model.OrdersMenu

internal suspend fun menuNavigation(resolver: StateResolver, menuItem: OrdersMenu) {
    // Any other menu item falls through and emits nothing.
    when (menuItem) {
        OrdersMenu.MY_ORDERS -> CoroutineFlowUtils.emitValue(resolver, CreateOrderClicked.INSTANCE)
        OrdersMenu.MY_SCHEDULE -> CoroutineFlowUtils.emitValue(resolver, RetryClicked.INSTANCE)
        else -> {}
    }
}

/** The menu's choice as the intent that the screen's menu runs (OrdersFragmentFlagHandler's menu kind). */
class MenuNavigationContinuation(private val menuItem: OrdersMenu, unused: Any?) : suspend (StateResolver) -> Unit {
    override suspend fun invoke(resolver: StateResolver) = menuNavigation(resolver, menuItem)
}
