/*
 * Sets up the home screen each time its view is created: a horizontal stories list, a vertical
 * content list, the balance card, the action buttons and a tab pager. Each HomeViewModel stream is
 * bound to a handler object built around this fragment, so data flows from the view model into
 * those objects. Clicks and swipe-to-refresh leave through listener objects built the same way.
 * Results that other screens leave under string keys in a saved state handle are read during
 * setup, either once or as live data, and can start a data refresh or the offer flow.
 */
package ru.selvotec.features.main.tabs.home.presentation

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager

import app.common.dimensionPixelSize
import app.common.observeLiveData
import app.common.observeLiveEvent
import app.common.features.accounts.list.adapter.AccountItemClickHandler
import app.common.features.main.tabs.home.presentation.AccountSelectedObserver
import app.common.features.main.tabs.home.presentation.AccountsClickHandler
import app.common.features.main.tabs.home.presentation.BalanceAccountObserver
import app.common.features.main.tabs.home.presentation.BalanceItemObserver
import app.common.features.main.tabs.home.presentation.BaseFragment
import app.common.features.main.tabs.home.presentation.ClientBlockClickListener
import app.common.features.main.tabs.home.presentation.ClientBlockHandler
import app.common.features.main.tabs.home.presentation.HasProfileObserver
import app.common.features.main.tabs.home.presentation.NotificationsClickListener
import app.common.features.main.tabs.home.presentation.OfferFlowUseCase
import app.common.features.main.tabs.home.presentation.OffersClickHandler
import app.common.features.main.tabs.home.presentation.OffersRefreshHandler
import app.common.features.main.tabs.home.presentation.ReplenishClickListener
import app.common.features.main.tabs.home.presentation.SelectedStoryObserver
import app.common.features.main.tabs.home.presentation.SourceFlowObserver
import app.common.features.main.tabs.home.presentation.StoriesPagedListObserver
import app.common.features.main.tabs.home.presentation.StoryClickHandler
import app.common.features.main.tabs.home.presentation.StoryGroupsObserver
import app.common.features.main.tabs.home.presentation.SwipeRefreshListener
import app.common.features.main.tabs.home.presentation.TabClickHandler
import app.common.features.main.tabs.home.presentation.TabPageChangeListener
import app.common.features.main.tabs.home.presentation.ToastObserver
import app.common.features.main.tabs.home.presentation.UserNameObserver
import app.common.features.main.tabs.home.presentation.WithdrawClickListener
import app.common.features.main.tabs.home.presentation.adapters.AccountsAdapter
import app.common.features.main.tabs.home.presentation.adapters.HomeTabsAdapter
import app.common.features.main.tabs.home.presentation.adapters.OffersAdapter
import app.common.features.main.tabs.home.presentation.adapters.StoriesAdapter
import app.common.utils.dimens.ViewDimensions
import app.common.views.list.HorizontalRecyclerView
import app.common.views.list.decoration.spacing.linear.ItemSpacing
import app.common.views.list.decoration.spacing.linear.SpacingItemDecoration
import app.common.views.outline.CardOutlineProvider
import app.observers.EventObserver
import app.observers.ResultObserver
import app.observers.StateObserver
import app.observers.TextObserver

import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout

import kotlinx.coroutines.launch

import ru.selvotec.R
import ru.selvotec.coreviews.view.DisposableRecyclerView
import ru.selvotec.coreviews.view.NonSwipeableViewPager
import ru.selvotec.features.main.tabs.home.domain.entity.AccountItem

class HomeFragment : BaseFragment(R.layout.fragment_home) {

    /**
     * Scoped to this fragment by viewModels(), so the same HomeViewModel outlives view recreation
     * and keeps the state that the observers below read.
     */
    override val viewModel: HomeViewModel by viewModels()

    /**
     * Created lazily on first use, which happens in onViewCreated when the stories list takes it
     * as its adapter.
     */
    private val storiesAdapter by lazy { StoriesAdapter(StoryClickHandler(this)) }
    /**
     * Each click on an AccountItem is sent into the accountSelected stream, which onViewCreated
     * observes with AccountSelectedObserver. The click therefore reaches the UI through the view
     * model rather than directly.
     */
    private val accountsAdapter = AccountItemClickHandler { item: AccountItem -> viewModel.sendEvent(viewModel.accountSelected, item) }

    /**
     * Lazy because requireContext() throws unless the fragment is attached. The list, with its
     * offers adapter and refresh handler, is built only when it is first read.
     */
    private val offersList by lazy {
        HorizontalRecyclerView(requireContext()).apply {
            setAdapter(OffersAdapter(OffersClickHandler(this@HomeFragment)))
            setOnRefreshEvent(OffersRefreshHandler(this@HomeFragment))
        }
    }

    /**
     * Lazy for the same reason as the offers list: requireContext() is only called on first read,
     * and the list then gets its accounts adapter.
     */
    private val historyList by lazy {
        HorizontalRecyclerView(requireContext()).apply {
            setAdapter(AccountsAdapter(AccountsClickHandler(this@HomeFragment)))
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Runs on every view creation, so each listener, decoration and observer here is attached to a
     * fresh view. Observers given viewLifecycleOwner stop when that view is destroyed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<DisposableRecyclerView>(R.id.rvStories).apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = storiesAdapter
            // The same margin_s pixel size is used for all four sides of each item, and
            // includeEdges is switched off on the decoration.
            val spacing = this.dimensionPixelSize(R.dimen.margin_s)
            addItemDecoration(SpacingItemDecoration(ItemSpacing(spacing, spacing, spacing, spacing), 0, null).apply { includeEdges = false })
        }

        // Reloads only when the avatar held by the view model differs from the one stored in
        // prefs; equal values skip the reload.
        if (viewModel.userAvatar.currentValue() != viewModel.prefs.avatar()) viewModel.refreshData()
        requireView().findViewById<AppCompatImageView>(R.id.ivNotifications).setOnClickListener(NotificationsClickListener(this@HomeFragment))
        requireView().findViewById<LinearLayout>(R.id.llClientBlock).setOnClickListener(ClientBlockClickListener(this@HomeFragment))

        observeEvent(viewModel.logoutEvent, ClientBlockHandler(this@HomeFragment))
        observeLiveData(viewModel.sourceFlow, viewLifecycleOwner, SourceFlowObserver(this@HomeFragment))
        observeState(viewModel.isStoriesVisible, StateObserver(1, this@HomeFragment))
        observeState(viewModel.userName, UserNameObserver(this@HomeFragment))
        observeState(viewModel.userAvatar, TextObserver(0, this@HomeFragment))
        observeState(viewModel.hasProfile, HasProfileObserver(this@HomeFragment))
        observeState(viewModel.companyName, TextObserver(1, this@HomeFragment))
        observeState(viewModel.storyGroups, StoryGroupsObserver(this@HomeFragment))

        observeValue(viewModel.balanceItem, BalanceItemObserver(this@HomeFragment))

        observeLiveEvent(viewModel.balanceAccount, viewLifecycleOwner, BalanceAccountObserver(this@HomeFragment))
        observeEvent(viewModel.selectedStory, SelectedStoryObserver)

        observeLiveData(viewModel.storiesPagedList, viewLifecycleOwner, StoriesPagedListObserver(this@HomeFragment))

        observeEvent(viewModel.companyChooserEvent, EventObserver(2, this@HomeFragment))

        observeState(viewModel.accountsSnapshot, StateObserver(2, this@HomeFragment))
        observeEvent(viewModel.navigateToCompanies, EventObserver(0, this@HomeFragment))
        observeEvent(viewModel.showError, EventObserver(1, this@HomeFragment))

        // The stored flag is nullable, and takeIf lets only an explicit true through. A missing
        // key or false leaves the data as it is, while true calls refreshData.
        navController
            .c()?.savedStateHandle?.b<Boolean>("WITHDRAW_SUCCEED")
            ?.takeIf { succeed -> succeed == true }
            ?.apply { viewModel.refreshData() }

        observeState(viewModel.isRefreshing, StateObserver(0, this@HomeFragment))
        observeEvent(viewModel.toastMessage, ToastObserver(this@HomeFragment))

        // Unlike the one-time reads, these keys are observed as LiveData. A value set later by
        // another destination still reaches ResultObserver while this view is alive.
        navController.c()?.savedStateHandle?.apply {
            observeLiveData(getLiveData<Boolean>("APPLICATION_UPDATED_RESULT"), viewLifecycleOwner, ResultObserver(0, this@HomeFragment))
            observeLiveData(getLiveData<Boolean>("NOTIFICATIONS_COUNT_UPDATED_RESULT"), viewLifecycleOwner, ResultObserver(1, this@HomeFragment))
        }

        observeEvent(viewModel.accountSelected, AccountSelectedObserver(this@HomeFragment))

        // Null when no flag was stored; the value is passed to OfferFlowUseCase as is, null
        // included.
        val offerFlow = findNavController()
            .c()?.savedStateHandle?.b<Boolean>("OFFER_FLOW_RESULT_FLAG")
        // Launched in viewModelScope, so the use case keeps running across view recreation and is
        // cancelled only when the view model is cleared.
        viewModel.viewModelScope.launch(block = OfferFlowUseCase(offerFlow, viewModel))

        // The padding is converted to a float and the bottom offset is passed negated, both read
        // from dimension resources.
        val outlineProvider = CardOutlineProvider(
            padding = ViewDimensions.dimension(this, R.dimen.padding_default).toFloat(),
            bottomOffset = -ViewDimensions.dimension(this, R.dimen.outline_bottom_offset)
        )
        requireView().findViewById<ConstraintLayout>(R.id.cardBalance).setOutlineProvider(outlineProvider)

        requireView().findViewById<MaterialButton>(R.id.btnWithdraw).setOnClickListener(WithdrawClickListener(this@HomeFragment))
        requireView().findViewById<MaterialButton>(R.id.btnReplenish).setOnClickListener(ReplenishClickListener(this@HomeFragment))

        // The pager is set up only while it has no adapter. The tab layout binding and the
        // page-change listener are added together with the adapter and are never added again to a
        // pager that already has one.
        if (requireView().findViewById<NonSwipeableViewPager>(R.id.vpContent).adapter == null) {
            requireView().findViewById<NonSwipeableViewPager>(R.id.vpContent)
                .setAdapter(HomeTabsAdapter(requireContext(), TabClickHandler(this@HomeFragment)))
            requireView().findViewById<TabLayout>(R.id.tl_main).setupWithViewPager(requireView().findViewById<ViewPager>(R.id.vpContent))
            requireView().findViewById<NonSwipeableViewPager>(R.id.vpContent).b(TabPageChangeListener(this@HomeFragment))
        }

        // Pull-to-refresh is handed to SwipeRefreshListener, which receives this fragment.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setOnRefreshListener(SwipeRefreshListener(this@HomeFragment))

        // LinearLayoutManager defaults to vertical, so this content list scrolls vertically,
        // unlike the horizontal stories list.
        requireView().findViewById<DisposableRecyclerView>(R.id.rvContent).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = accountsAdapter
        }
    }

}
