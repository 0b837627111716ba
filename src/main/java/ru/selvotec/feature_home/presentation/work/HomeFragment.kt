package ru.selvotec.feature_home.presentation.work

import adapter.ItemsAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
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
import app.decoration.SpacingDecoration
import app.company.toolbar.TaggedHolder
import watcher.ModelWatcherBuilder

class HomeFragment : HiltBaseFragment(R.layout.fragment_home, 24) {

    private val viewModel: BaseApplicationsViewModel by viewModels()
    override fun getViewModel(): BaseApplicationsViewModel = viewModel
    private val binding by bindFragment(FragmentHomeBinding::bind)
    /**
     * Built from the class name, so the key is unique per fragment class; any result posted under
     * it triggers a refresh.
     */
    private val requestKey: String = "requestKey:${HomeFragment::class.java.name}"
    /**
     * Held by the fragment rather than the view, so one adapter is reused when the view is
     * recreated; NONE skips locking, so first access must come from one thread.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        ItemsAdapter(this)
    }

    /**
     * Rebuilt on every onViewCreated because its callbacks capture the current binding.
     */
    private lateinit var modelWatcher: ModelNode

    @Inject
    lateinit var companyToolbarHelper: TaggedHolder

    @Inject
    lateinit var deepLinkNavigator: DeepLinkNavigator

    /**
     * The result listener is registered here rather than with the view, so it is set once per
     * fragment instance and survives view recreation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // регистрация слушателя результата
        setFragmentResultListener(requestKey) { _, _ -> viewModel.refresh() }
    }

    override fun onStart() {
        super.onStart()

        viewModel.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        companyToolbarHelper.bindViews(binding.layoutHomeCompanyChooserToolbar)
        companyToolbarHelper.bindCompanySelector(viewModel::onSwitchBtnClick)

        val recyclerView = binding.recyclerView
        val layoutManager = LinearLayoutManager(requireContext())

        // отключаем анимацию изменения элементов
        recyclerView.itemAnimator = null
        recyclerView.layoutManager = layoutManager

        recyclerView.adapter = adapter
        // The listener must get the same layout manager instance that is attached above.
        recyclerView.addOnScrollListener(
            FragmentPaginationListener(layoutManager, this),
        )

        // These lookups index adapter.data by adapter position, so positions must match the
        // submitted list.
        recyclerView
            .addItemDecoration(
                DocumentItemDecoration { position -> adapter.data[position].key.isHeader },
            )

        recyclerView.addItemDecoration(
            SpacingDecoration { position -> adapter.data[position].key.isStatusFooter },
        )

        // True for every position except the last: with 5 items, positions 0 to 3.
        recyclerView.addItemDecoration(
            TypedItemOffsetDecoration { position -> position < adapter.itemCount - 1 },
        )

        // Слушаем swipeRefresh
        binding.refreshLayout.setOnRefreshListener(viewModel::refresh)

        val watcherBuilder = ModelWatcherBuilder<HomeState>()
        watcherBuilder.watch(HomeState::items) { items -> adapter.submitList(items) }
        watcherBuilder.watch(HomeState::companyInfo) { companyInfo ->
            companyToolbarHelper.bindCompanyInfo(companyInfo)
        }
        watcherBuilder.watch(HomeState::loadingState) { loadingState ->
            binding.refreshLayout.isRefreshing = loadingState.isRefreshing
        }
        watcherBuilder.watch(HomeState::isCompanyLoading) { isLoading ->
            companyToolbarHelper.setLoading(isLoading)
        }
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
}
