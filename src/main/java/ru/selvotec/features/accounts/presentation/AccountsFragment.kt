/*
 * Shows the accounts screen: a horizontal stories strip, an accounts list and pull-to-refresh, all
 * set up in onViewCreated. The view model supplies state, data and event streams. Each stream is
 * bound to its own observer object that receives this fragment, and several observer classes are
 * reused with different integer arguments. Flags that other screens leave on the current back
 * stack entry trigger a data refresh or offer-flow handling. Click and refresh listeners are
 * separate objects that also hold the fragment.
 */
package ru.selvotec.features.accounts.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.observe
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.features.accounts.presentation.AccountItemObserver
import app.core.features.accounts.presentation.BalanceObserver
import app.core.features.accounts.presentation.BaseFragment
import app.core.features.accounts.presentation.ClientBlockClickListener
import app.core.features.accounts.presentation.CloseEventsObserver
import app.core.features.accounts.presentation.NotificationsClickListener
import app.core.features.accounts.presentation.RefreshListener
import app.core.features.accounts.presentation.ScreenObserver
import app.core.features.accounts.presentation.StoriesClickListener
import app.core.features.accounts.presentation.StoriesObserver
import app.core.features.accounts.presentation.StoryGroupObserver
import app.core.features.accounts.presentation.list.AccountItemClickHandler
import app.core.features.main.tabs.home.presentation.stories.StoriesAdapter
import app.core.views.recycler.decoration.spacing.linear.ItemDecoration
import app.core.views.recycler.decoration.spacing.linear.ItemSpacing
import kotlinx.android.synthetic.main.fragment_accounts.*
import kotlinx.coroutines.launch
import ru.selvotec.R

class AccountsFragment : BaseFragment(R.layout.fragment_accounts) {

    companion object {
        /**
         * Passed as the integer argument to the progress, message and application-updated
         * observers.
         */
        const val DEFAULT_VALUE = 0
    }

    override val viewModel: AccountsViewModel by viewModels()

    /**
     * Every item click goes into the view model's accountItemEvents stream, which
     * AccountItemObserver consumes in onViewCreated.
     */
    private val accountsAdapter = AccountItemClickHandler {
        viewModel.sendEvent(viewModel.accountItemEvents, it)
    }

    /**
     * Built on first access, which happens when onViewCreated assigns it to the stories list.
     */
    private val storiesAdapter: StoriesAdapter by lazy {
        StoriesAdapter(StoriesClickListener(this))
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        rvStories.layoutManager = LinearLayoutManager(requireContext(),
            LinearLayoutManager.HORIZONTAL,
            false)

        rvStories.adapter = storiesAdapter

        // The same margin_s pixel size is used for all four sides of each story's spacing.
        val stripSize = resources.getDimensionPixelSize(R.dimen.margin_s)
        rvStories.addItemDecoration(ItemDecoration(ItemSpacing(stripSize, stripSize, stripSize, stripSize))
            .apply {
                sideLimits = false
            })

        // Reloads only when the shown subtitle differs from the stored company name. When they
        // already match, the view model keeps its current data.
        if (viewModel.subtitleState.value != viewModel.prefs.companyName) {
            viewModel.refreshData()
        }

        ivNotifications.setOnClickListener(NotificationsClickListener(this))
        llClientBlock.setOnClickListener(ClientBlockClickListener(this))

        observeEvents(viewModel.closeEvents, CloseEventsObserver(this))

        with(viewModel) {
            // The LiveData held in screenState is observed directly with the view lifecycle, not
            // through observeState.
            screenState.value.observe(viewLifecycleOwner, ScreenObserver(this@AccountsFragment))

            observeData(balanceState, BalanceObserver(this@AccountsFragment))

            observeEvents(accountItemEvents, AccountItemObserver(this@AccountsFragment))

            // AccountsObserver and AccountsStateObserver are each bound to several streams, and
            // the integer argument is the only difference between those instances.
            observeState(loadingState, AccountsObserver(1, this@AccountsFragment))
            observeState(titleState, AccountsStateObserver(1, this@AccountsFragment))
            observeState(subtitleState, AccountsStateObserver(2, this@AccountsFragment))
            observeState(errorState, AccountsObserver(2, this@AccountsFragment))
            observeState(nameState, AccountsStateObserver(3, this@AccountsFragment))
            observeState(storiesState, StoriesObserver(this@AccountsFragment))

            // This observer gets no fragment reference, unlike the others.
            observeEvents(storyGroupEvents, StoryGroupObserver)

            observeEvents(companyEvents, AccountsEventObserver(
                0, this@AccountsFragment))
            observeEvents(navigationEvents, AccountsEventObserver(
                1, this@AccountsFragment))

        }
        // Refreshes only if the previous screen left WITHDRAW_SUCCEED set to true. A missing or
        // false value does nothing.
        findNavController()
            .currentBackStackEntry
            ?.savedStateHandle
            ?.get<Boolean>("WITHDRAW_SUCCEED")
            ?.takeIf { it }
            ?.let { viewModel.refreshData() }

        with(viewModel){
            observeState(progressState, AccountsObserver(DEFAULT_VALUE, this@AccountsFragment))
            observeEvents(messageEvents, AccountsStateObserver(DEFAULT_VALUE, this@AccountsFragment))
        }

        // Results passed back to this screen through the back stack entry
        navController.currentBackStackEntry?.savedStateHandle?.apply {
            // These LiveData keep delivering whenever another screen sets the key, unlike the
            // one-time reads above. The shared NotificationsObserver class gets 0 and 1 for the
            // two keys.
            getLiveData<Boolean>("APPLICATION_UPDATED_RESULT").observe(viewLifecycleOwner,NotificationsObserver(DEFAULT_VALUE,this@AccountsFragment))
            getLiveData<Boolean>("NOTIFICATIONS_COUNT_UPDATED_RESULT").observe(viewLifecycleOwner,NotificationsObserver(1,this@AccountsFragment))
        }

        // The value is null when no screen set the flag, and it is passed on unchanged.
        val offerFlowResult = findNavController().currentBackStackEntry?.savedStateHandle
            ?.get<Boolean>("OFFER_FLOW_RESULT_FLAG")
        // The call runs in the view model's scope, so it is cancelled when the view model is
        // cleared, not when the view is destroyed.
        viewModel.viewModelScope.launch {
            viewModel.handleOfferFlowResult(offerFlowResult)
        }

        // The layout manager is given no orientation, so the list is vertical, unlike the stories
        // strip.
        rvContent.layoutManager = LinearLayoutManager(requireContext())
        rvContent.adapter = accountsAdapter

        swipeRefresh.setOnRefreshListener(RefreshListener(this))
    }

}
