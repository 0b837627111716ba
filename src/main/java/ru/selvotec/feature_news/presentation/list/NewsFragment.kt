/*
 * Lists news, lets the user pull to refresh and act from the toolbar menu, and opens one item's
 * details. NewsViewModel state goes through a ModelWatcher into the adapter's items, the two
 * loading indicators, the menu item's enabled state and the empty hint. Side effects either
 * navigate to the details screen with an id or show a snackbar. When the details screen posts its
 * result, the bundle is passed to onNewsResult, which lets the list update an item's read state.
 */
package ru.selvotec.feature_news.presentation.list

import adapter.DelegationAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.play.core.appupdate.b_2
import delegate.ViewBindingAdapterDelegate
import modelwatcher.ModelWatcherBuilder
import news3.NewsItem
import newslist.NavigatedToNewsDetails
import newslist.NoNewsNavigation
import newslist.NewsState
import newslist.NewsViewModel
import diffcallback.ItemDiffCallback
import ru.selvotec.core.presentation.model.LoadingState
import androidx.core.os.bundleOf
import snackbar.SnackbarHelper
import ru.selvotec.R
import ru.selvotec.feature_news.databinding.FragmentNewsBinding
import ru.selvotec.feature_news.databinding.ItemNewsBinding
import app.hilt.HiltBaseFragment
import viewbinding.viewBinding
import watcher.ModelWatcher

class NewsFragment : HiltBaseFragment(R.layout.fragment_news, 28) {

    /**
     * Rebuilt for each new view, so it never holds a destroyed view's binding.
     */
    private lateinit var modelWatcher: ModelWatcher

    private val binding by viewBinding(FragmentNewsBinding::bind)
    // Its getter's JVM name differs from the base's getViewModel(), which the line below overrides.
    @get:JvmName("newsViewModel")
    private val viewModel: NewsViewModel by viewModels()
    override fun getViewModel(): NewsViewModel = viewModel

    /**
     * Created with the fragment, so it outlives each view; it is detached from the RecyclerView
     * when the view is destroyed.
     */
    private val adapter = DelegationAdapter(
        ItemDiffCallback,
        ViewBindingAdapterDelegate(
            { inflater, parent -> ItemNewsBinding.inflate(inflater, parent, false) },
            { item, _, _ -> item is NewsItem },
            {
                // Inside this block, binding is the item's ItemNewsBinding, not the fragment's
                // binding.
                binding.root.setOnClickListener { viewModel.onNewsClick(item) }
                bind {
                    // The cast cannot fail, because this delegate's predicate accepts only
                    // NewsItem.
                    val news = item as NewsItem
                    binding.title.text = news.title
                    // Unread news is bold and read news is normal weight. A null typeface takes
                    // the default family in the given style.
                    binding.title.setTypeface(null, if (news.isRead) android.graphics.Typeface.NORMAL else android.graphics.Typeface.BOLD)
                    binding.date.text = news.date
                }
            },
            { parent -> LayoutInflater.from(parent.context) }
        )
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate rather than onViewCreated, so one listener stays in place across
        // view recreation.
        setFragmentResultListener("NEWS_ID_RESULT_KEY") { _, bundle ->
            viewModel.onNewsResult(bundle)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        modelWatcher = ModelWatcherBuilder().apply {
            // Each new list replaces the adapter's items as a whole.
            watch(NewsState::items) { adapter.items = it }
            // LOADING shows the screen's progress, REFRESHING the pull's spinner.
            watch(NewsState::loadingState) {
                // Any other loading state hides both indicators.
                binding.progressBar.isVisible = it == LoadingState.LOADING
                binding.swipeRefreshLayout.isRefreshing = it == LoadingState.REFRESHING
            }
            // "Read all" is enabled while a news is unread.
            watch(NewsState::isReadButtonEnabled) { binding.toolbar.menu.findItem(R.id.menu_news_read).isEnabled = it }
            // Shown only while the state asks for it, independent of the loading indicators.
            watch(NewsState::shouldShowEmptyNewsHint) { binding.emptyHint.isVisible = it }
        }.build()
        binding.toolbar.apply {
            setNavigationOnClickListener { findNavController().navigateUp() }
            // Every menu item id goes to the view model. Returning true marks the click as
            // handled.
            setOnMenuItemClickListener {
                viewModel.onMenuItemClick(it.itemId)
                true
            }
        }
        binding.recyclerView.apply {
            // The divider uses the inset drawable. The !! throws if that resource cannot be
            // loaded.
            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            )
                .apply {
                    setDrawable(
                        ContextCompat.getDrawable(requireContext(), R.drawable.divider_left_inset_16)!!
                    )
                }
                .also { addItemDecoration(it) }
            // The qualifier picks the fragment's adapter field, not the RecyclerView's own adapter
            // property.
            adapter = this@NewsFragment.adapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        // Captured in a local, so the observer does not go through the binding after the view is
        // gone.
        val recyclerView = binding.recyclerView
        // Clearing the adapter on the view lifecycle's ON_DESTROY stops the old RecyclerView and
        // the longer-lived adapter from holding on to each other.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) recyclerView.adapter = null
        })
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.onRefresh() }

        // Delivers view model state to the watcher and side effects to the fragment
        b_2.n(viewModel, viewLifecycleOwner, modelWatcher::invoke, ::handleSideEffect, 2)
    }

    /** A news' details open with its id; once all are read, the screen says so. */
    private fun handleSideEffect(effect: Any) {
        // Any other effect type is ignored.
        when (effect) {
            is NavigatedToNewsDetails -> findNavController().navigate(
                R.id.action_newsFragment_to_newsDetailsFragment, bundleOf("NEWS_ID_ARG_KEY" to effect.id),
            )
            is NoNewsNavigation -> SnackbarHelper.showMessage(requireActivity(), getString(R.string.news_all_read), null, null, true, null, 44)
        }
    }
}
