/*
 * Shows the home screen as a RecyclerView list with pull-to-refresh and a company toolbar, all
 * driven by BannerViewModel. In onViewCreated it wires the toolbar, the list and the swipe
 * listener, then builds modelWatcher, which sends four model properties to the render methods
 * below: items go to the adapter, the loading state to the refresh spinner, and company info and
 * company loading to the toolbar. User actions return to the view model through viewModel::handle,
 * from list items and from the company selector, and through requestRefresh. handleEvent turns
 * one-off events into navigation, a dialog or a snackbar. The adapter belongs to the fragment and
 * outlives each view, so it is reattached every time a view is created.
 */
package ru.selvotec.feature_home.presentation.taxi

import kotlin.reflect.KProperty
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.play.core.appupdate.b_2
import decoration.TypedItemOffsetDecoration
import adapter.diff.ModelNode
import app.hilt.HiltBaseFragment
import app.navigation.DeepLinkHandler
import app.navigation.DeepLinkNavigator
import ix.FragmentHomeBinding
import javax.inject.Inject
import app.navigation2.viewBinding
import kotlin.LazyThreadSafetyMode
import app.home.BannerViewModel
import app.home.HomeCompanyInfoProperty
import app.home.HomeElapsedCheckCoroutine
import app.home.HomeFragmentLambda
import app.home.HomeIsCompanyLoadingProperty
import app.home.HomeItemsProperty
import app.home.HomeLoadingStateProperty
import app.company.toolbar.CompanyToolbarHelper
import pc.ItemAdapter
import app.storage2.SessionDao
import ru.selvotec.R
import app.payment3.CoroutineFlowUtils
import app.company.model.CompanyInfo
import app.home.ErrorMessageGiven
import app.home.NavigatedToBalanceDetails
import app.home.NavigatedToChooseCompany
import app.home.NavigatedToWithdrawal
import app.home.NavigatedToWithdrawalNotAllowed
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import ru.selvotec.core_utils.StringResourceKt
import snackbar.SnackbarHelper
import ru.selvotec.core.presentation.model.LoadingState

class HomeFragment : HiltBaseFragment(R.layout.fragment_home, 23) {

    // Its getter's JVM name differs from the base's getViewModel(), which the line below overrides.
    @get:JvmName("bannerViewModel")
    private val viewModel: BannerViewModel by viewModels()
    override fun getViewModel(): BannerViewModel = viewModel

    val binding: FragmentHomeBinding by viewBinding(FragmentHomeBinding::bind)

    @Inject lateinit var companyToolbarHelper: CompanyToolbarHelper
    @Inject lateinit var deepLinkNavigator: DeepLinkNavigator

    @JvmField
    val adapter: Lazy<ItemAdapter> = lazy(LazyThreadSafetyMode.NONE) {
        ItemAdapter().apply {
            // Actions raised by list items go to viewModel::handle.
            registerGeneratorItem(factory = BannersAdapterItemsGenerator(viewModel::handle))
        }
    }

    /**
     * This watcher is built again for each new view in onViewCreated and must exist before it is
     * passed on at the end of that method.
     */
    private lateinit var modelWatcher: ModelNode

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is registered on the activity's fragment manager in onCreate, with this
        // fragment as its lifecycle owner, so it survives view recreation. Any result under this
        // key tells the view model the competition status changed.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "COMPETITION_STATUS_CHANGED_RESULT_KEY",
            this@HomeFragment
        ) { _, _ -> viewModel.onCompetitionStatusChanged() }
    }

    override fun onStart() {
        super.onStart()
        // This job is launched on every onStart, not once per creation, so coming back to the
        // screen starts it again.
        CoroutineFlowUtils.launchJob(viewModel, true, HomeElapsedCheckCoroutine(viewModel, null))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        companyToolbarHelper.bindViews(binding.layoutHomeCompanyChooserToolbar)
        companyToolbarHelper.bindCompanySelector(viewModel::handle)
        with(binding.homeMenuRecycler) {
            val linearLayoutManager = LinearLayoutManager(requireContext())
            // Turning off the item animator means replacing the whole list through attachItems
            // causes no change animations.
            itemAnimator = null
            layoutManager = linearLayoutManager
            // The same ItemAdapter instance is attached to each new view of this fragment.
            adapter = this@HomeFragment.adapter.value
            // Each row's spacing by its position (and the row before it).
            addItemDecoration(TypedItemOffsetDecoration(2, HomeFragmentLambda(this@HomeFragment, 0)))
            // Detach the fragment-scoped adapter when this view goes away.
            viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    this@with.adapter = null
                }
            })
        }
        // A swipe only asks the view model to refresh. The spinner is then driven by showLoading
        // from the loading state, not by the swipe itself.
        binding.swipeRefresher.setOnRefreshListener(viewModel::requestRefresh)
        // Each register call pairs a model property with the method that renders it, and build()
        // returns the finished watcher.
        modelWatcher = SessionDao(6)
            .register(HomeItemsProperty.INSTANCE, ::acceptItems)
            .register(HomeLoadingStateProperty.INSTANCE, ::showLoading)
            .register(HomeCompanyInfoProperty.INSTANCE, ::updateCompanyInfoBlock)
            .register(HomeIsCompanyLoadingProperty.INSTANCE, ::showIsCompanyLoadingProperty)
            .build()
        val watcher = modelWatcher
        b_2.n(viewModel, viewLifecycleOwner, watcher::accept, ::handleEvent, 2)
        (deepLinkNavigator as DeepLinkHandler).pendingRequestKey = HomeFragment::class.java.name
    }

    private fun acceptItems(models: List<Any>) {
        adapter.value.attachItems(models)
    }

    private fun showLoading(loadingState: LoadingState) {
        // The spinner is shown only while the state is REFRESHING; every other state hides it.
        binding.swipeRefresher.isRefreshing = loadingState == LoadingState.REFRESHING
    }

    private fun updateCompanyInfoBlock(companyInfo: CompanyInfo) {
        val isMultiCompanyAvailable = companyInfo.isMultiCompanyAvailable
        companyToolbarHelper.isMultiCompanyAvailable = isMultiCompanyAvailable
        // With several companies, the company name is the main title and the position is the
        // subtitle; with one company, only the position is shown, as the title.
        if (isMultiCompanyAvailable) {
            companyToolbarHelper.setMainTitle(companyInfo.companyName)
            companyToolbarHelper.setSubtitle(companyInfo.position)
        } else {
            companyToolbarHelper.setTitle(companyInfo.position)
        }
    }

    private fun showIsCompanyLoadingProperty(isLoading: Boolean) {
        companyToolbarHelper.setLoading(isLoading)
    }

    /** The home's effects: its navigations, the reason a withdrawal is not allowed, an error message. */
    private fun handleEvent(event: Any) {
        // This when has no else branch, so any other event is ignored.
        when (event) {
            is NavigatedToBalanceDetails -> findNavController().navigate(
                R.id.action_homeFragment_to_balanceDetails,
                bundleOf("balanceId" to event.balance.id, "balance" to event.balance),
            )
            is NavigatedToChooseCompany -> findNavController().navigate(R.id.action_homeFragment_to_companiesFragment)
            is NavigatedToWithdrawal -> findNavController().navigate(
                R.id.action_homeFragment_to_withdrawal_graph,
                bundleOf("withdrawalSource" to event.withdrawalSourceModel),
            )
            is NavigatedToWithdrawalNotAllowed -> AlertDialog.Builder(requireContext())
                .setTitle(event.message.title)
                .setMessage(event.message.description)
                .setNegativeButton(R.string.core_close, null)
                .show()
            is ErrorMessageGiven ->
                SnackbarHelper.showDefaultMessage(requireActivity(), StringResourceKt.resolve(requireContext(), event.message))
        }
    }

    companion object {
        /** The delegated properties (the view binding), read by the effect handler. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(HomeFragment::binding)
    }
}
