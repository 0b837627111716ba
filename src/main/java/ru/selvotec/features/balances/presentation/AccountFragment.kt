/*
 * Shows one account's screen. The account from the navigation arguments is handed to
 * AccountViewModel once, and the view then renders what the view model's emitters publish: the
 * header, balances, frozen amount, logo, loading state, messages and a paged list of applications.
 * Clicks on back, withdraw, replenish, swipe-to-refresh and list items go to handler objects that
 * receive the fragment. Results left by other screens in the back stack entry's saved state are
 * read on every view creation. Observers are tied to the view lifecycle, so they are registered
 * again each time the view is recreated.
 */
package ru.selvotec.features.balances.presentation

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.common.core.resources.dimen
import app.common.features.balances.presentation.AccountArgs
import app.common.features.balances.presentation.ApplicationDirection
import app.common.features.balances.presentation.ApplicationsObserver
import app.common.features.balances.presentation.BackClickListener
import app.common.features.balances.presentation.BaseFragment
import app.common.features.balances.presentation.MessageClickHandler
import app.common.features.balances.presentation.OfferFlowResultBlock
import app.common.features.balances.presentation.RefreshClickHandler
import app.common.features.balances.presentation.ReplenishClickListener
import app.common.features.balances.presentation.StoryClickHandler
import app.common.features.balances.presentation.UnitEventHandler
import app.common.features.balances.presentation.WithdrawClickListener
import app.common.features.balances.presentation.WithdrawEventHandler
import app.common.features.main.tabs.home.presentation.adapter.OffersAdapter
import app.common.formatMoney
import app.common.navigateSafe
import app.common.setVisible
import app.common.views.outline.BottomOffsetOutlineProvider

import coil.load

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.transition.MaterialSharedAxis

import java.math.BigDecimal

import kotlinx.coroutines.launch

import ru.selvotec.R
import ru.selvotec.coreviews.view.DisposableRecyclerView
import ru.selvotec.features.main.tabs.home.domain.entity.ApplicationItem

import unnamed.LoadingStateHandler

class AccountFragment : BaseFragment(R.layout.fragment_account) {
    override val viewModel: AccountViewModel by viewModels()
    private val argumentsDelegate = navArgs<AccountArgs>()
    /**
     * Tapping a list entry navigates with an ApplicationDirection built from that ApplicationItem.
     */
    private val applicationsAdapter =
        OffersAdapter { application: ApplicationItem ->
            navController().navigateSafe(ApplicationDirection(application))
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen moves forward along the Z axis on enter and in reverse when popped, both over
        // 300 ms.
        enterTransition =
            MaterialSharedAxis(MaterialSharedAxis.Z, true).apply { duration = 300L }
        returnTransition =
            MaterialSharedAxis(MaterialSharedAxis.Z, false).apply { duration = 300L }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val model = viewModel
        val accountItem = argumentsDelegate.value.accountItem
        // The account from the arguments is bound only once per view model
        if (model.selectedAccount == null) {
            model.selectedAccount = accountItem
            // The account is posted before refreshData runs and before applicationsPagedList is
            // first read further down. This makes the lazy paged list use this account's id. A
            // recreated view finds selectedAccount already set and skips this whole block.
            model.postData(model.accountEvents, accountItem)
            model.refreshData()
        }
        view.findViewById<AppCompatImageView>(R.id.ivBack)
            .setOnClickListener(BackClickListener(this))
        view.findViewById<AppBarLayout>(R.id.appBarLayout)
            .addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {

                private var scrollRange = -1

                // verticalOffset is 0 only when the bar is fully expanded and is negative while it
                // collapses. So the expanded title shows whenever the bar is not fully open: an
                // offset of -1 shows it and 0 hides it.
                override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                    if (scrollRange == -1) scrollRange = appBarLayout.totalScrollRange
                    requireView().findViewById<View>(R.id.tvAccountTitleExpanded)
                        .setVisible(verticalOffset != 0)
                }
            })
        observeData(viewModel.accountEvents) {
            requireView().findViewById<AppCompatTextView>(R.id.tvAccountTitleExpanded).text =
                it.title
            requireView().findViewById<AppCompatTextView>(R.id.tvAccountBalance).text = it.balance.formatMoney()
            requireView().findViewById<AppCompatTextView>(R.id.tvAccountTitle).text = it.title
            // Each action row stays enabled when the action is allowed or when an error message is
            // present. For example, withdrawAllowed false with a message still enables the row;
            // only false with no message disables it.
            requireView().findViewById<LinearLayout>(R.id.llWithdraw).isEnabled =
                it.withdrawAllowed || it.withdrawErrorMessage != null
            requireView().findViewById<LinearLayout>(R.id.llReplenish).isEnabled =
                it.depositAllowed || it.depositErrorMessage != null
            // A null frozen balance counts as zero, so the card shows only for a strictly positive
            // amount. The text below is set whenever the value is non-null, zero included.
            requireView().findViewById<View>(R.id.llCardFrozenBalance).setVisible(
                (it.frozenBalance ?: BigDecimal.ZERO) > BigDecimal.ZERO
            )
            it.frozenBalance?.let {
                requireView().findViewById<AppCompatTextView>(R.id.tvFrozenBalance).text =
                    getString(R.string.frozen_balance, it.formatMoney())
            }
            requireView().findViewById<ImageView>(R.id.ivLogo).load(it.img)
        }
        observeData(viewModel.loadingEvents, LoadingStateHandler(0, this))
        observeEvents(viewModel.storyEvents, StoryClickHandler)
        // This first read of applicationsPagedList triggers its lazy creation, which captures
        // selectedAccount's id at this point.
        viewModel.applicationsPagedList.observe(viewLifecycleOwner, ApplicationsObserver(this))
        observeEvents(viewModel.unitEvents, UnitEventHandler(this))
        observeEvents(viewModel.withdrawEvents, WithdrawEventHandler(this))
        // Another destination can leave this Boolean in the current entry's saved state; a value
        // of true starts another refreshData.
        val selectedPage =
            findNavController().currentBackStackEntry?.savedStateHandle?.get<Boolean>("WITHDRAW_SUCCEED")
        if (selectedPage == true) {
            viewModel.refreshData()
        }
        observeData(viewModel.loadingEvents, LoadingStateHandler(1, this))
        observeEvents(viewModel.messageEvents, MessageClickHandler(this))
        val swipeRefresh =
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        with(swipeRefresh) {
            // Inside with, this refers to the SwipeRefreshLayout, so the fragment is passed
            // explicitly.
            setOnRefreshListener(RefreshClickHandler(this@AccountFragment))
        }
        requireView().findViewById<DisposableRecyclerView>(R.id.rvContent).run {
            // The list is vertical and backed by the single adapter created with the fragment, so
            // the adapter outlives each recreated view.
            layoutManager = LinearLayoutManager(requireContext())
            adapter = applicationsAdapter
        }
        // The flag is null when no earlier screen set it. OfferFlowResultBlock receives it as it
        // is and runs in the view model's scope, not the view's.
        val publishedOffer = findNavController().currentBackStackEntry?.savedStateHandle
            ?.get<Boolean>("OFFER_FLOW_RESULT_FLAG")
        val offerModel = viewModel
        offerModel.viewModelScope.launch(block = OfferFlowResultBlock(publishedOffer, offerModel))

        val outerPadding = dimen(R.dimen.padding_default)
        // The dimension is negated before it goes to the balance card's outline provider, along
        // with the default padding.
        val outerOffset = dimen(R.dimen.outline_bottom_offset) * -1
        val outline = BottomOffsetOutlineProvider(outerPadding, outerOffset)
        requireView().findViewById<ConstraintLayout>(R.id.cardBalance).outlineProvider = outline

        requireView().findViewById<LinearLayout>(R.id.llWithdraw)
            .setOnClickListener(WithdrawClickListener(this))
        requireView().findViewById<LinearLayout>(R.id.llReplenish)
            .setOnClickListener(ReplenishClickListener(this))
    }

    companion object {
        const val NONE = 0
    }
}
