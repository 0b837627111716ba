/*
 * Shows the workplaces as a list in a recycler view with swipe to refresh. The view model is built
 * lazily from the fragment's arguments and a repository taken from the injected holder, so the
 * holder must be set before the view model is first read. Row clicks go to the view model's select
 * with the row id, and pulling down calls refresh. State flows back through a renderer that pushes
 * the item list into the adapter and the refreshing flag into the swipe layout. Side effects are
 * handed to a SideEffectHandler bound to this fragment.
 */
package ru.selvotec.feature_statements_impl.workplaces.presentation.ui

import kotlin.reflect.KProperty
import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import app.hilt2.HiltFragmentBase

import com.google.android.play.core.appupdate.b_2
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

import app.company.model.LazyProvider

import app.context3.ItemMatcher

import app.di2.ServiceComponentHolder as FlowRouter
import app.mapping.PushSdkAdapter
import app.sideeffects.SideEffectHandler

import app.company.model.DocumentDiffCallback as DiffCallback

import adapter.diff.ModelNode as StateRenderer

import app.storage2.ModelNodeBuilder as StateRendererBuilder

import ru.selvotec.R
import app.ui.binding.RecyclerScreenBinding as FragmentRecyclerviewBinding
import ru.selvotec.core_domain.model.Agent
import ru.selvotec.feature_statements_impl.databinding.ItemWorkplaceBinding
import ru.selvotec.feature_statements_impl.workplaces.data.WorkplacesRepository
import ru.selvotec.feature_statements_impl.workplaces.presentation.model.WorkplaceItem

import viewbinding.viewBinding

import viewmodel.WorkplacesState
import viewmodel.WorkplacesViewModel

class WorkplacesFragment :
    HiltFragmentBase(R.layout.fragment_recyclerview, 26) {

    /** Set by HiltFragmentBase's inject: the wiring's holder, whose app component builds the repository. */
    lateinit var flowRouter: FlowRouter

    lateinit var navigator: PushSdkAdapter

    lateinit var stateRenderer: StateRenderer

    private val viewBinding by viewBinding(FragmentRecyclerviewBinding::bind)

    /**
     * When this fragment is nested, the view model is stored on the parent fragment, so the parent
     * and this child share one instance. The factory runs only on first access. The "agent"
     * argument must be present or the !! throws, while "workplaceId" may be null.
     */
    @get:JvmName("viewModelLazy")
    private val viewModel: WorkplacesViewModel by viewModels(
        ownerProducer = { parentFragment ?: this },
        factoryProducer = {
            LazyProvider {
                WorkplacesViewModel(
                    requireArguments().getParcelable<Agent>("agent")!!,
                    requireArguments().getString("workplaceId"),
                    WorkplacesRepository.create(flowRouter.component.appComponent)
                )
            }
        }
    )

    override fun getViewModel(): WorkplacesViewModel = viewModel

    /**
     * The adapter is built once with the fragment, so it outlives each view. The diff callback
     * compares rows through their ItemMatcher checks.
     */
    private val adapter = AsyncListDifferDelegationAdapter(
        DiffCallback,
        adapterDelegateViewBinding<WorkplaceItem, ItemMatcher, ItemWorkplaceBinding>(
            { layoutInflater, parent -> ItemWorkplaceBinding.inflate(layoutInflater, parent, false) }
        ) {
            // The listener is set once per created row but reads the item when clicked, so it
            // sends the id of whatever row is bound at that moment.
            binding.root.setOnClickListener { viewModel.select(item.id) }
            bind {
                binding.title.text = item.title
                binding.value.text = item.value
                // This marks the picked row through the view's selected state.
                binding.root.isSelected = item.isPicked
            }
        }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.swipeRefresh.setOnRefreshListener { viewModel.refresh() }

        // The renderer is rebuilt on every view creation, so its watchers write into the current
        // view binding and not into one from a destroyed view.
        stateRenderer = StateRendererBuilder(6).apply {
            watch(WorkplacesState::items) { items -> adapter.items = items }
            watch(WorkplacesState::isRefreshing) { isRefreshing ->
                viewBinding.swipeRefresh.isRefreshing = isRefreshing
            }
        }.build()

        // Подписка на побочные эффекты и состояние экрана
        b_2.n(
            viewModel,
            viewLifecycleOwner,
            { state, _ -> stateRenderer.invoke(state) },
            { sideEffect, _ -> SideEffectHandler(26, this).invoke(sideEffect, null) },
            2
        )

        viewBinding.recyclerView.adapter = adapter

        viewBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        viewBinding.toolbar.setNavigationIcon(R.drawable.ic_back)
        // Back navigation pops this screen from the navigation back stack.
        viewBinding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        viewBinding.toolbar.setTitle(R.string.workplaces_title)
    }

    companion object {
        // The delegated properties (the view binding), read by the effects' handler
        // (SideEffectHandler kind 26).
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(WorkplacesFragment::viewBinding)
    }
}
