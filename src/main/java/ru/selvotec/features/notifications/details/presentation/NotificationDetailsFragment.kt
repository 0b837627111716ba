/*
 * Shows one notification, chosen by the notificationId navigation argument. When the view is
 * created, it sets up the toolbar so that only the graph's innermost start destination counts as
 * top level. It then asks the view model to load the notification and binds the view model's
 * notification and loading streams to observers built with this fragment. Swipe-to-refresh goes to
 * a listener that also receives this fragment.
 */
package ru.selvotec.features.notifications.details.presentation

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.main.features.notifications.details.presentation.BaseFragment
import app.main.features.notifications.details.presentation.LoadingObserver
import app.main.features.notifications.details.presentation.NotificationDetailsFragmentArgs
import app.main.features.notifications.details.presentation.NotificationObserver
import app.main.features.notifications.details.presentation.RefreshListener
import ru.selvotec.R

class NotificationDetailsFragment : BaseFragment(R.layout.fragment_notification_details) {

    companion object {
        const val INITIAL_VALUE = 0
    }

    private val viewModel: NotificationDetailsViewModel by viewModels()

    private val args: NotificationDetailsFragmentArgs by navArgs()

    override fun provideViewModel() = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Walk nested graphs down to the actual start destination
        var d: NavDestination? = navController.graph
        // For example, a root graph whose start node is itself a graph ends at that inner graph's
        // start destination, not at the inner graph.
        while (d is NavGraph) {
            d = d.findNode(d.startDestinationId)
        }

        val topLevelDest = HashSet<Int>()
        // The !! throws if a start id has no matching node, and this destination is the only
        // top-level one, so other screens get an Up arrow.
        topLevelDest.add(d!!.id)

        // A fallback that returns false leaves a failed navigate-up unhandled.
        val appBarConfiguration = AppBarConfiguration(
            topLevelDestinationIds = topLevelDest,
            fallbackOnNavigateUpListener = { false }
        )

        // The !! throws if the layout has no R.id.toolbar.
        val toolbar = getView()?.findViewById<Toolbar>(R.id.toolbar)!!
        toolbar.setupWithNavController(navController, appBarConfiguration)

        // The load starts before the observers below are registered.
        provideViewModel().loadNotifications(true, args.notificationId)

        observe(provideViewModel().notificationLiveData, NotificationObserver(this))
        observe(provideViewModel().loadingLiveData, LoadingObserver(this))

        getView()?.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)!!.setOnRefreshListener(RefreshListener(this))
    }
}
