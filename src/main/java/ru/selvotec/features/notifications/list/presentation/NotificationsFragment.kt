/*
 * Shows the notification list in a RecyclerView with dividers, a toolbar and swipe-to-refresh. The
 * fragment observes the NotificationsViewModel's list, open, loading, empty and error streams.
 * Tapping an item acknowledges it locally, flags that the list has changed and emits an open
 * event. A back press is intercepted so that this changed flag is posted through the view model.
 */
package ru.selvotec.features.notifications.list.presentation

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.MaterialToolbar
import ru.selvotec.R
import ru.selvotec.ResourceUtils
import ru.selvotec.coreviews.view.DisposableRecyclerView
import ru.selvotec.features.notifications.list.data.entity.NotificationStatus
import ru.selvotec.features.notifications.list.presentation.adapter.NotificationsAdapter
import ru.selvotec.ui.list.decoration.DividerDecoration
import ru.selvotec.ui.list.decoration.ItemSpacing

class NotificationsFragment() : BaseFragment(R.layout.fragment_recyclerview) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override val viewModel: NotificationsViewModel by viewModels()

    /**
     * The status is changed on the clicked object itself, so the adapter's item and the event
     * payload share the acknowledged state.
     */
    private val adapter = NotificationsAdapter { notification ->
        notification.status = NotificationStatus.ACKNOWLEDGED
        // This flag is the value later posted when the user presses back.
        viewModel.notificationsChanged = true
        viewModel.sendEvent(viewModel.openEvents, notification)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.findViewById<DisposableRecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        val context = requireContext()
        val dividerColor = ResourceUtils.getColor(context, R.color.dividerColorRv)
        val dividerHeight = ResourceUtils.getDimensionPixelSize(recyclerView, R.dimen.divider)
        val margin = ItemSpacing(
            ResourceUtils.getDimensionPixelSize(recyclerView, R.dimen.margin_xl), 0, 0, 0, 14
        )
        val paint = Paint()
        paint.isAntiAlias = true
        paint.isDither = true
        paint.color = dividerColor
        val decoration = DividerDecoration(paint, dividerHeight, margin, 1, null)
        decoration.drawLastDivider = false
        recyclerView.addItemDecoration(decoration)
        // Returning false from the fallback means navigate-up is not handled when the graph has
        // nowhere to go up to.
        val appBarConfiguration = AppBarConfiguration(
            navController.graph,
            fallbackOnNavigateUpListener = { false }
        )
        view.findViewById<Toolbar>(R.id.toolbar).setupWithNavController(navController, appBarConfiguration)
        // The same toolbar is set up twice. This listener is set after setupWithNavController, so
        // it replaces the navigation click handling that call installed; swapping the two calls
        // would undo this.
        view.findViewById<MaterialToolbar>(R.id.toolbar)
            .setNavigationOnClickListener(NavigationClickListener(this))
        view.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setOnRefreshListener(RefreshListener(this))

        observe(viewModel.notifications, NotificationsObserver(this))
        observeEvents(viewModel.openEvents, OpenEventsObserver(this))

        // One observer class serves three sources, told apart only by the first constructor
        // argument.
        observe(viewModel.isLoading, ViewStateObserver(0, this))
        observe(viewModel.isEmpty, ViewStateObserver(1, this))
        observeEvents(viewModel.errorEvents, ViewStateObserver(2, this))

        // The callback is bound to viewLifecycleOwner, so it is removed when the view is
        // destroyed. Because it is created enabled, it consumes the back press instead of letting
        // the default back navigation run.
        requireActivity().onBackPressedDispatcher.addCallback(
            this.viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.postEvent(viewModel.errorEvents, viewModel.notificationsChanged)
                }
            })
    }
}
