/*
 * Shows the home screen: a company toolbar above a pull-to-refresh list of balance, taxes, banner
 * and application rows, all backed by BaseApplicationsViewModel. onViewCreated builds a ModelNode
 * from one watch callback per HomeState field; these set the adapter's items, the toolbar helper's
 * company data and loading flag, and the swipe layout's refreshing flag. modelWatcher::update and
 * handleEvent are then passed together to the subscription call, and handleEvent either shows
 * snackbars or navigates. The legal forms and TalbeNex screens get requestKey, which is the key
 * used with ResultHandler in onCreate.
 */
package ru.selvotec.feature_home.presentation.work

import adapter.ItemsAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.flow.ResultHandler
import app.hilt.HiltBaseFragment
import bindings.bindFragment
import com.google.android.play.core.appupdate.b_2
import decoration.TypedItemOffsetDecoration
import documents.ui.DocumentItemDecoration
import app.home.tax.BaseApplicationsViewModel
import app.home.tax.HomeState
import javax.inject.Inject
import adapter.diff.ModelNode
import app.navigation.DeepLinkNavigator
import app.navigation.DeepLinkHandler
import app.tickets.FragmentPaginationListener
import ru.selvotec.R
import ru.selvotec.feature_home.databinding.FragmentHomeBinding
import app.company.model.DocumentDiffCallback
import app.context3.ItemMatcher
import app.balance.BalanceCardItem
import app.taxes.TaxesItem
import systembannerui.PelsaTixItem
import ui.items.ApplicationItem
import layout.NoSpacing
import layout.Orientation
import layout.Sides
import util.Lazies
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.home.tax.BottomMessageGiven
import app.home.tax.ErrorMessageGiven
import app.home.tax.NavigatedToApplicationDetails
import app.home.tax.NavigatedToBannerFaq
import app.home.tax.NavigatedToChooseCompany
import app.home.tax.NavigatedToLegalForms
import app.home.tax.NavigatedToTalbeNex
import app.home.tax.NavigatedToTaxes
import app.home.tax.NavigatedToUserIdentificationFlow
import app.home.tax.NavigatedToWithdrawal
import ru.selvotec.core_utils.StringResourceKt
import snackbar.SnackbarHelper
import ru.selvotec.core.presentation.model.LoadingState
import app.company.toolbar.TaggedHolder
import watcher.ModelWatcherBuilder

/**
 * The fragment object keeps the adapter and requestKey when its view is recreated. The toolbar
 * binding, decorations and watcher are rebuilt in each onViewCreated.
 */
class HomeFragment : HiltBaseFragment(R.layout.fragment_home, 24) {

    // Its getter's JVM name differs from the base's getViewModel(), which the line below overrides.
    @get:JvmName("homeViewModel")
    val viewModel: BaseApplicationsViewModel by viewModels()
    override fun getViewModel(): BaseApplicationsViewModel = viewModel
    private val binding by bindFragment(FragmentHomeBinding::bind)
    /**
     * Built from the class name, so the key is unique per fragment class; ResultHandler 9 handles
     * the results posted under it.
     */
    @JvmField
    val requestKey: String = "requestKey:${HomeFragment::class.java.name}"
    /**
     * Created on first access with no locking (NONE), then kept by the fragment, so a recreated
     * view gets the same adapter with its current list. homeItemDelegates gets the view model, so
     * the row delegates can reach it.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        ItemsAdapter(DocumentDiffCallback, *homeItemDelegates(viewModel))
    }

    /**
     * Assigned near the end of onViewCreated, after all watch calls. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var modelWatcher: ModelNode

    /**
     * Filled by field injection. onViewCreated binds it to the toolbar layout and the switch
     * action, then the watchers feed it company info and the company-loading flag.
     */
    @Inject
    lateinit var companyToolbarHelper: TaggedHolder

    /**
     * Only used at the end of onViewCreated, where it is cast to DeepLinkHandler. An injected
     * instance of any other type makes that cast throw ClassCastException.
     */
    @Inject
    lateinit var deepLinkNavigator: DeepLinkNavigator

    /**
     * Placed here rather than in onViewCreated, so the call with requestKey and ResultHandler runs
     * once per fragment instance, not again each time only the view is recreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // регистрация слушателя результата
        xc.f_2.s(this, requestKey, ResultHandler(9, this))
    }

    /**
     * Runs each time the fragment starts again, for example after the app returns to the
     * foreground, not only on first display.
     */
    override fun onStart() {
        super.onStart()

        viewModel.onStart()
    }

    /**
     * modelWatcher must be assigned before the subscription that takes its update method. The
     * deep-link key is set last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        companyToolbarHelper.bindViews(binding.layoutHomeCompanyChooserToolbar)
        // A tap on the toolbar's company selector goes to viewModel.onSwitchBtnClick by method
        // reference.
        companyToolbarHelper.bindCompanySelector(viewModel::onSwitchBtnClick)

        val recyclerView = binding.recyclerView
        val layoutManager = LinearLayoutManager(requireContext())

        // отключаем анимацию изменения элементов
        recyclerView.itemAnimator = null
        recyclerView.layoutManager = layoutManager

        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(
            FragmentPaginationListener(layoutManager, this),
        )

        // getOrNull returns null for a position outside adapter.data instead of throwing
        // IndexOutOfBoundsException.
        recyclerView
            .addItemDecoration(
                DocumentItemDecoration(0) { position -> adapter.data.getOrNull(position) },
            )

        // The cards get 16 dp at the sides and 8 dp above, the history's rows 16 and 8 dp around.
        recyclerView.addItemDecoration(
            TypedItemOffsetDecoration(2) { position ->
                when (adapter.data.getOrNull(position as Int)) {
                    is BalanceCardItem, is TaxesItem, is PelsaTixItem -> Sides(Lazies.dpToPx(16), Lazies.dpToPx(8), Lazies.dpToPx(16), 8, 0)
                    is ApplicationItem -> Orientation(Lazies.dpToPx(16), Lazies.dpToPx(8))
                    else -> NoSpacing.INSTANCE
                }
            },
        )

        // True for every position except the last: with 5 items, positions 0 to 3; the last row
        // gets 16 dp below it.
        recyclerView.addItemDecoration(
            TypedItemOffsetDecoration(0) { position -> if ((position as Int) < adapter.itemCount - 1) 0 else Lazies.dpToPx(16) },
        )

        // Слушаем swipeRefresh
        binding.refreshLayout.setOnRefreshListener(viewModel::refresh)

        val watcherBuilder = ModelWatcherBuilder<HomeState>()
        // filterIsInstance keeps only ItemMatcher entries. With five items of which one is not an
        // ItemMatcher, four rows are submitted.
        watcherBuilder.watch(HomeState::items) { items -> adapter.submitList(items.filterIsInstance<ItemMatcher>()) }
        watcherBuilder.watch(HomeState::companyInfo) { companyInfo ->
            companyToolbarHelper.bindCompanyInfo(companyInfo)
        }
        // Only REFRESHING shows the swipe spinner. Every other LoadingState sets isRefreshing to
        // false, which also stops a spinner the user started by pulling.
        watcherBuilder.watch(HomeState::loadingState) { loadingState ->
            binding.refreshLayout.isRefreshing = loadingState == LoadingState.REFRESHING
        }
        // This flag is separate from loadingState, so the toolbar's loading display does not
        // depend on the list's refresh state.
        watcherBuilder.watch(HomeState::isCompanyLoading) { isLoading ->
            companyToolbarHelper.setLoading(isLoading)
        }
        // Built after every watch call and before the subscription below. modelWatcher::update
        // reads the lateinit property when the bound reference is created.
        modelWatcher = watcherBuilder.build()

        // подписка на состояние и события ViewModel
        b_2.n(
            viewModel,
            viewLifecycleOwner,
            modelWatcher::update,
            { event -> handleEvent(event) },
            2,
        )

        (deepLinkNavigator as DeepLinkHandler).pendingRequestKey = HomeFragment::class.java.name
    }
    /**
     * The home's effects: a bottom message (above the navigation bar), the screens that open from
     * the home (the legal forms and the self-employment screens post their result back under
     * [requestKey]), an error message.
     */
    private fun handleEvent(event: Any) {
        // Fetched before the when for every event, message events included. findNavController
        // throws IllegalStateException if this fragment has no NavController.
        val navController = findNavController()
        // A statement when with no else, so any other event type is ignored. Each navigate uses an
        // action id defined from the home screen, so it needs the home screen to be the current
        // destination.
        when (event) {
            is BottomMessageGiven -> SnackbarHelper.showMessage(
                requireActivity(), event.message, null, b_2.j(R.dimen.bottom_margin_cookie_nav_bar, this), true, null, 36,
            )
            is NavigatedToApplicationDetails -> navController.navigate(
                R.id.action_homeFragment_to_applicationDetailsDialogFragment,
                bundleOf("APPLICATION_DETAILS_ITEM_ARG_KEY" to event.application),
            )
            is NavigatedToChooseCompany -> navController.navigate(R.id.action_homeFragment_to_companiesFragment)
            is NavigatedToTaxes -> navController.navigate(R.id.action_homeFragment_to_taxesFragment)
            is NavigatedToUserIdentificationFlow -> navController.navigate(R.id.action_homeFragment_to_user_identification_flow)
            is NavigatedToWithdrawal -> navController.navigate(
                R.id.action_homeFragment_to_withdrawal_graph,
                bundleOf("withdrawalSource" to event.withdrawalSourceModel),
            )
            is NavigatedToBannerFaq -> navController.navigate(
                R.id.action_homeFragment_to_pelsaTixFaqFragment,
                bundleOf("FAQ_INFO_ARG_KEY" to event.pelsaTixFaqInfo),
            )
            is NavigatedToLegalForms -> navController.navigate(
                R.id.action_homeFragment_to_legalFormsFragment,
                bundleOf("requestKey" to requestKey),
            )
            is NavigatedToTalbeNex -> navController.navigate(
                R.id.action_homeFragment_to_talbeNexFragment,
                bundleOf("requestKey" to requestKey),
            )
            is ErrorMessageGiven ->
                SnackbarHelper.showDefaultMessage(requireActivity(), StringResourceKt.resolve(requireContext(), event.message))
        }
    }
}
