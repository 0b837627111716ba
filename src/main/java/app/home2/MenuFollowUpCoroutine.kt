/*
 * Starts the main screen's follow-up loads at once on the given scope: the balance load always,
 * the status sync only when the company's menu has an acts entry, and the cart count only when it
 * has an orders entry. It then suspends until every started load ends; flag goes to the balance
 * and sync loads.
 */
package app.home2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.joinAll
import kotlin.coroutines.Continuation
import menu.MenuDto
import menu.ActsDestination
import menu.OrdersDestination
import app.company.settings.CompanySettings

public class MenuFollowUpCoroutine(
    private val settings: CompanySettings,
    private val viewModel: HomeViewModel,
    private val flag: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run(scope)

    public suspend fun run(scope: CoroutineScope) {
        val homeJob = scope.async { viewModel.loadBalance(flag) }

        // Acts and orders are only loaded when the menu offers them.
        val actsJob = if (settings.menu.any { (it as MenuDto).type == ActsDestination.instance }) {
            scope.async { viewModel.syncStatus(flag) }
        } else {
            null
        }

        // Each menu entry is cast to MenuDto, so any other entry type throws ClassCastException.
        val ordersJob = if (settings.menu.any { (it as MenuDto).type == OrdersDestination.instance }) {
            scope.async { viewModel.loadCartCount() }
        } else {
            null
        }

        // listOfNotNull drops the loads that the menu did not offer, so joinAll waits only on
        // started ones. For example, a menu with orders but no acts gives two jobs.
        val jobs = listOfNotNull<Job>(homeJob, actsJob, ordersJob)
        jobs.joinAll()
    }
}
