/*
 * Shows one refuel order's details: on view creation it builds the toolbar from the navigation
 * graph, asks the view model to load the order named by the orderId argument, then observes the
 * details and loading streams.
 */
package ru.selvotec.features.gasstation.historydetails.presentation

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import ru.selvotec.R

class RefuelOrderHistoryDetailsFragment : BaseOrderDetailsFragment(R.layout.fragment_order_history_details) {

    private val orderViewModel by viewModels<RefuelOrderHistoryDetailsViewModel>()
    private val navArgs by navArgs<RefuelOrderHistoryDetailsFragmentArgs>()

    override val hasAutoModel: Boolean get() = false

    override fun getViewModel(): RefuelOrderHistoryDetailsViewModel {
        return orderViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()

        // This runs on every view creation, so returning from the back stack calls launchDataLoad
        // again.
        getViewModel().launchDataLoad(needFullReload = true, navArgs.orderId)

        observePerformed(getViewModel().orderDetails, OrderDetailsObserver(this))
        observePerformed(getViewModel().loading, DefaultLoadingObserver(this))
    }

    private fun setupToolbar() {
        // Only the innermost start destination counts as top-level, so every other screen, this
        // one included, shows an Up arrow.
        val topLevelDestinations = hashSetOf<Int>().also {
            // Descend through nested graphs to the actual start destination
            var destination: NavDestination? = navController.graph
            while (destination is NavGraph) {
                val temp: NavGraph = destination
                destination = temp.findNode(temp.startDestination)
            }
            // If findNode finds no node for a start destination id, this !! throws.
            it.add(destination!!.id)
        }
        // The fallback returns false, so nothing handles Up once navigation cannot go back.
        val appBarConfiguration = AppBarConfiguration(topLevelDestinations) { false }
        val toolbar = view?.findViewById<Toolbar>(R.id.toolbar)!!
        toolbar.setupWithNavController(navController, appBarConfiguration)
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
