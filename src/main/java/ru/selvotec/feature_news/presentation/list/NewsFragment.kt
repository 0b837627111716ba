package ru.selvotec.feature_news.presentation.list

import adapter.DelegationAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.play.core.appupdate.b_2
import delegate.ViewBindingAdapterDelegate
import modelwatcher.ModelWatcherBuilder
import newslist.NewsItem
import newslist.NewsState
import newslist.NewsViewModel
import presentation.ItemDiffCallback
import ru.selvotec.R
import ru.selvotec.feature_news.databinding.FragmentNewsBinding
import ru.selvotec.feature_news.databinding.ItemNewsBinding
import app.hilt.HiltBaseFragment
import viewbinding.viewBinding
import watcher.ModelWatcher

class NewsFragment : HiltBaseFragment(R.layout.fragment_news, 28) {

    private lateinit var modelWatcher: ModelWatcher

    private val binding by viewBinding(FragmentNewsBinding::bind)
    private val viewModel: NewsViewModel by viewModels()
    override fun getViewModel(): NewsViewModel = viewModel

    /**
     * This is a fragment field, so the same adapter and its items outlive view recreation. It
     * handles only NewsItem entries and sends each click to the view model.
     */
    private val adapter = DelegationAdapter(
        ItemDiffCallback,
        ViewBindingAdapterDelegate(
            { inflater, parent -> ItemNewsBinding.inflate(inflater, parent, false) },
            { item, _, _ -> item is NewsItem },
            { binding.root.setOnClickListener { viewModel.onNewsClick(item) } },
            { parent -> LayoutInflater.from(parent.context) }
        )
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is registered in onCreate so there is one listener per fragment instance, not one
        // per view. The key must match the one the sender uses.
        setFragmentResultListener("NEWS_ID_RESULT_KEY") { _, bundle ->
            viewModel.onNewsResult(bundle)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        modelWatcher = ModelWatcherBuilder().apply {
            watch(NewsState::items) { adapter.items = it }
            watch(NewsState::isRefreshing) { binding.swipeRefreshLayout.isRefreshing = it }
            // readButton hides the whole toolbar, including navigation and menu, not a single
            // item.
            watch(NewsState::readButton) { binding.toolbar.isVisible = it }
            watch(NewsState::emptyHint) { binding.emptyHint.setText(it) }
        }.build()
        binding.toolbar.apply {
            setNavigationOnClickListener { findNavController().navigateUp() }
            // Returning true marks every menu click as handled, whatever the item id.
            setOnMenuItemClickListener {
                viewModel.onMenuItemClick(it.itemId)
                true
            }
        }
        // A new RecyclerView comes with each view, so adding the divider here never stacks
        // duplicates.
        binding.recyclerView.apply {
            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            )
                .apply {
                    // The !! turns a null drawable into a crash during view setup.
                    setDrawable(
                        ContextCompat.getDrawable(requireContext(), R.drawable.divider_left_inset_16)!!
                    )
                }
                .also { addItemDecoration(it) }
            // The qualifier is needed because a bare adapter inside apply means
            // RecyclerView.adapter.
            adapter = this@NewsFragment.adapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.onRefresh() }

        // Delivers view model state to the watcher and side effects to the fragment
        b_2.n(viewModel, viewLifecycleOwner, modelWatcher::invoke, ::handleSideEffect, 2)
    }
}
