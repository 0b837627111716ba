/*
 * Profile screen built on a RecyclerView with swipe-to-refresh. The view model's profile items
 * fill a ProfileAdapter, and item clicks are throttled and then turned into view-model events or
 * an exit call. The profile is reloaded on every resume, and the refresh spinner is cleared when
 * loading ends.
 */
package ru.selvotec.features.profile

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.coroutines.launch
import ru.selvotec.R
import ru.selvotec.coreviews.view.DisposableRecyclerView
import shared.app.features.profile.ProfileBaseFragment
import shared.app.features.profile.SwipeRefreshListener
import shared.app.features.profile.items.ProfileAdapter
import shared.app.features.profile.items.ProfileItemType
import shared.app.ui.dialogs.LoadingDialog

class ProfileFragment : ProfileBaseFragment(R.layout.fragment_recyclerview) {

    override fun isFlagSet(): Boolean = false

    override val viewModel: ProfileViewModel by viewModels()

    /**
     * Clicks are measured against model.lastUpdate, which only an accepted click updates. For
     * example, with lastUpdate at 10000 ms, a click at 11500 is dropped and a click at 12100 goes
     * through.
     */
    private val adapter = ProfileAdapter {
        val model = viewModel
        val profile = model.profileStatus.getProfile()

        // Ignore clicks that come less than two seconds after the previous one
        if (SystemClock.elapsedRealtime() - model.lastUpdate < 2000) return@ProfileAdapter
        else model.lastUpdate = SystemClock.elapsedRealtime()

        // When status is 2, every item except EXIT posts to pinEvents instead of running its own
        // action. The posted value is always false, since the condition was just checked.
        // Otherwise the type's ordinal picks the event.
        if (profile.info.status == 2L && it.type != ProfileItemType.EXIT) model.postEventValue(model.pinEvents, profile.info.status != 2L)
        else when (it.type.ordinal) {
            0 -> model.postEvent(model.editInnEvents)
            1 -> model.postEvent(model.editFioEvents)
            2 -> model.postEvent(model.logoutEvents)
            3 -> model.viewModelScope.launch { model.performExit() }
        }
    }

    override fun onResume() {
        super.onResume()
        val model = viewModel
        // Launched in viewModelScope, so the load is tied to the view model rather than to this
        // fragment's lifecycle.
        model.viewModelScope.launch { model.loadProfile(false) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val appBarConfiguration = AppBarConfiguration(navController.graph)

        requireView().findViewById<Toolbar>(R.id.toolbar).setupWithNavController(navController, appBarConfiguration)

        val recyclerView = requireView().findViewById<DisposableRecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        // With no item animator, lists from submitList are shown without change animations.
        recyclerView.itemAnimator = null

        observeData(viewModel.isLoading) {
            // Only the end of loading touches the spinner; a true value leaves it as it is.
            if (!it) {
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
            }
        }
        observeData(viewModel.profileItems) {
            adapter.submitList(it)
        }
        observeEvent(viewModel.pinEvents) {
        }
        observeEvent(viewModel.errorEvents) {
        }
        observeEvent(viewModel.refreshEvents) {
        }
        observeEvent(viewModel.editInnEvents) {
        }
        observeEvent(viewModel.logoutEvents) {
        }
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setOnRefreshListener(SwipeRefreshListener(this))
    }

    override fun onStop() {
        super.onStop()
        // Any LoadingDialog shown for the hosting activity is dismissed whenever the fragment
        // stops.
        LoadingDialog.dismiss(requireActivity())
    }
}
