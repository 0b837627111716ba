/*
 * Shows the app info screen as a list with four kinds of row: a header with the app name and
 * version, a progress row, a caption row whose action calls onPullToReload, and clickable info
 * rows. onViewCreated builds a property watcher whose handlers push the view model's items into
 * the adapter and its loading state into the pull-to-refresh spinner. Effects are passed to
 * handleEffect, which opens links. Both pull-to-refresh and the caption row call onPullToReload,
 * and clicks on info rows go to onItemClick.
 */
package ru.selvotec.feature_app_info.presentation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.NavigationUI
import androidx.recyclerview.widget.LinearLayoutManager
import app.feature.info.ItemsProperty.ITEMS as ItemsProperty
import app.feature.info.LoadingStateProperty.LOADING_STATE as LoadingStateProperty
import appinfo.AppInfoEffect
import appinfo.OpenUrl
import appinfo.RequisiteFormViewModel
import app.hilt.HiltBaseFragment
import com.google.android.play.core.appupdate.b_2
import decoration.ConditionalDividerDecoration
import app.ui.delegates2.AdapterBindingScope
import app.ui.delegates2.AttachAwareDelegate
import app.company.model.DiffCallback
import adapter.diff.ModelNode
import adapter.DelegateAdapter as MosaicAdapter
import ru.selvotec.R
import ru.selvotec.feature_app_info.databinding.FragmentAppInfoBinding
import ru.selvotec.feature_app_info.databinding.ItemAppInfoBinding
import ru.selvotec.feature_app_info.databinding.ItemHeadToolbarBinding
import ru.selvotec.feature_app_info.databinding.ItemProgressBinding
import ui.captionDelegate
import viewbinding.viewBinding
import app.storage2.SessionDao
import ru.selvotec.core.presentation.model.LoadingState

class AppInfoFragment : HiltBaseFragment(R.layout.fragment_app_info, 5) {

    private val appInfoViewModel: RequisiteFormViewModel by viewModels()
    override fun getViewModel(): RequisiteFormViewModel = appInfoViewModel

    private val binding by viewBinding(FragmentAppInfoBinding::bind)

    /**
     * The adapter is built when the fragment is constructed, but its lambdas only read viewModel
     * when a row binds or is clicked, which happens after the view exists. Each delegate's second
     * lambda picks rows by item type, and the progress delegate binds nothing.
     */
    private val adapter = MosaicAdapter(
        DiffCallback.INSTANCE,
        AttachAwareDelegate(
            { inflater: LayoutInflater, parent: ViewGroup -> ItemHeadToolbarBinding.inflate(inflater, parent, false) },
            { item: Any, _: List<Any>, _: Int -> item is HeadToolbarItem },
            { scope: AdapterBindingScope -> scope.bind {
                // This cast relies on the predicate above matching only HeadToolbarItem.
                val item = scope.item as HeadToolbarItem
                (scope.binding as ItemHeadToolbarBinding).name.text = item.appName
                scope.binding.version.text = getString(R.string.app_info_version, item.appVersion)
            } },
            { parent: ViewGroup -> LayoutInflater.from(parent.context) }
        ),
        AttachAwareDelegate(
            { inflater: LayoutInflater, parent: ViewGroup -> ItemProgressBinding.inflate(inflater, parent, false) },
            { item: Any, _: List<Any>, _: Int -> item is ProgressItem },
            { _: AdapterBindingScope -> },
            { parent: ViewGroup -> LayoutInflater.from(parent.context) }
        ),
        captionDelegate { viewModel.onPullToReload() },
        AttachAwareDelegate(
            { inflater: LayoutInflater, parent: ViewGroup -> ItemAppInfoBinding.inflate(inflater, parent, false) },
            { item: Any, _: List<Any>, _: Int -> item is AppInfoItem },
            { scope: AdapterBindingScope -> scope.itemView.setOnClickListener { viewModel.onItemClick(scope.item) }
                // The listener reads scope.item when the click happens rather than when it is set,
                // and the title is written inside bind.
                scope.bind { (scope.binding as ItemAppInfoBinding).rootView.text = (scope.item as AppInfoItem).title } },
            { parent: ViewGroup -> LayoutInflater.from(parent.context) }
        )
    )

    /**
     * This is assigned in onViewCreated, and because it is lateinit, reading it before then
     * throws.
     */
    private lateinit var modelWatcher: ModelNode

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.refreshLayout.setOnRefreshListener(viewModel::onPullToReload)
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        // The condition is true only for positions that hold an AppInfoItem in the adapter's
        // current items, and getOrNull makes out-of-range positions false. For example, with
        // [header, info, info], only positions 1 and 2 qualify. The !! throws if the drawable
        // resource cannot be loaded.
        recyclerView.addItemDecoration(
            ConditionalDividerDecoration(
                ContextCompat.getDrawable(requireContext(), R.drawable.divider_left_inset_16)!!,
                { adapter.items },
                { items, position -> (items as List<*>).getOrNull(position as Int) is AppInfoItem }
            )
        )
        // The fallback listener returns false, so an up press that finds no destination to go to
        // is reported as not handled.
        NavigationUI.setupWithNavController(
            binding.toolbar,
            findNavController(),
            AppBarConfiguration.Builder(findNavController().graph)
                .setFallbackOnNavigateUpListener { false }.build()
        )
        // Items replace the adapter list as a whole. Only REFRESHING turns the spinner on, so
        // every other loading state turns it off.
        modelWatcher = SessionDao(6).apply {
            register(ItemsProperty) { items: List<Any> -> adapter.items = items }
            register(LoadingStateProperty) { state: LoadingState -> binding.refreshLayout.isRefreshing = state == LoadingState.REFRESHING }
        }.build()
        // modelWatcher must be assigned before this line, because the bound reference
        // modelWatcher::update reads the lateinit property here.
        b_2.n(
            viewModel, viewLifecycleOwner, modelWatcher::update, ::handleEffect, 2
        )
    }

    /** The view model's effects: a document's page opens in the browser. */
    private fun handleEffect(effect: AppInfoEffect) {
        // Only OpenUrl is matched, so any other effect type passes through with no action.
        when (effect) {
            is OpenUrl -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(effect.url)))
        }
    }
}
