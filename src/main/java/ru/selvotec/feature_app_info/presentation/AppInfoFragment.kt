package ru.selvotec.feature_app_info.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.feature.info.ItemsProperty
import app.feature.info.LoadingStateProperty
import appinfo.RequisiteFormViewModel
import app.hilt.HiltBaseFragment
import com.google.android.play.core.appupdate.b_2
import decoration.ConditionalDividerDecoration
import app.ui.delegates2.AttachAwareDelegate
import app.company.model.DiffCallback
import adapter.diff.ModelNode
import recycler.MosaicAdapter
import ru.selvotec.R
import ru.selvotec.feature_app_info.databinding.FragmentAppInfoBinding
import ru.selvotec.feature_app_info.databinding.ItemAppInfoBinding
import ru.selvotec.feature_app_info.databinding.ItemHeadToolbarBinding
import ru.selvotec.feature_app_info.databinding.ItemProgressBinding
import ui.captionDelegate
import viewbinding.viewBinding
import app.storage2.SessionDao

class AppInfoFragment : HiltBaseFragment(R.layout.fragment_app_info, 5) {

    private val viewModel: RequisiteFormViewModel by viewModels()
    override fun getViewModel(): RequisiteFormViewModel = viewModel

    private val binding by viewBinding(FragmentAppInfoBinding::bind)

    /**
     * Each delegate claims items by a type check. Only AppInfoItem rows get a click listener,
     * which passes the bound item to the view model.
     */
    private val adapter = MosaicAdapter(
        DiffCallback,
        AttachAwareDelegate(
            { inflater, parent -> ItemHeadToolbarBinding.inflate(inflater, parent, false) },
            { item, _, _ -> item is HeadToolbarItem },
            {},
            { parent -> LayoutInflater.from(parent.context) }
        ),
        AttachAwareDelegate(
            { inflater, parent -> ItemProgressBinding.inflate(inflater, parent, false) },
            { item, _, _ -> item is ProgressItem },
            {},
            { parent -> LayoutInflater.from(parent.context) }
        ),
        captionDelegate { viewModel.onPullToReload() },
        AttachAwareDelegate(
            { inflater, parent -> ItemAppInfoBinding.inflate(inflater, parent, false) },
            { item, _, _ -> item is AppInfoItem },
            { itemView.setOnClickListener { viewModel.onItemClick(item) } },
            { parent -> LayoutInflater.from(parent.context) }
        )
    )

    private lateinit var modelWatcher: ModelNode

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pull-to-refresh and the caption delegate's callback both trigger the same reload.
        binding.refreshLayout.setOnRefreshListener(viewModel::onPullToReload)
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        // Dividers are drawn only under AppInfoItem rows. getOrNull returns null for a position
        // outside the current list instead of throwing, and the !! throws if the drawable resource
        // cannot be loaded.
        recyclerView.addItemDecoration(
            ConditionalDividerDecoration(
                ContextCompat.getDrawable(requireContext(), R.drawable.divider_left_inset_16)!!,
                { position -> adapter.items.getOrNull(position) },
                { _, item -> item is AppInfoItem }
            )
        )
        // The fallback returns false, so navigate-up is reported as not handled when the graph has
        // nowhere to go up to.
        binding.toolbar.setupWithNavController(
            findNavController(),
            AppBarConfiguration(
                findNavController().graph,
                fallbackOnNavigateUpListener = { false }
            )
        )
        // The watcher sends item lists to the adapter and the loading flag to the refresh spinner.
        // It must be assigned before the bound reference below reads this lateinit property.
        modelWatcher = SessionDao(6).apply {
            item(ItemsProperty) { items -> adapter.items = items }
            item(LoadingStateProperty) { isLoading -> binding.refreshLayout.isRefreshing = isLoading }
        }.build()
        b_2.n(
            viewModel, viewLifecycleOwner, modelWatcher::update, ::handleEffect, 2
        )
    }
}
