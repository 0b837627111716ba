package app.home2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.joinAll
import menu.ActsDestination
import menu.OrdersDestination
import app.company.settings.CompanySettings

public class CombineJobsCoroutine(
    private val settings: CompanySettings,
    private val viewModel: HomeViewModel,
    private val flag: Boolean,
    ) {

    public suspend fun run(scope: CoroutineScope) {
        // Home always loads. All jobs start before any wait, so they run concurrently.
        val homeJob = scope.async { viewModel.loadHome(flag) }

        // Acts and orders are only loaded when the menu offers them.
        val actsJob = if (settings.menu.any { it.type == ActsDestination }) {
            scope.async { viewModel.loadActs(flag) }
        } else {
            null
        }

        val ordersJob = if (settings.menu.any { it.type == OrdersDestination }) {
            scope.async { viewModel.loadOrders() }
        } else {
            null
        }

        // Skipped loads are dropped, and joinAll returns only after every started load completes.
        val jobs = listOfNotNull<Job>(homeJob, actsJob, ordersJob)
        jobs.joinAll()
    }
}
