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

import di.ViewModelFactory

import app.context3.ItemMatcher

import javax.inject.Inject

import navigation.FlowRouter

import app.company.model.ChannelViewModel
import app.company.model.DiffCallback

import renderer.StateRenderer

import rendering.StateRendererBuilder

import ru.selvotec.R
import ru.selvotec.core.databinding.FragmentRecyclerviewBinding
import ru.selvotec.feature_statements_impl.databinding.ItemWorkplaceBinding
import ru.selvotec.feature_statements_impl.workplaces.presentation.model.WorkplaceItem

import viewbinding.viewBinding

import viewmodel.WorkplacesState
import viewmodel.WorkplacesViewModel

class WorkplacesFragment :
    HiltFragmentBase(R.layout.fragment_recyclerview, 26) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var flowRouter: FlowRouter

    lateinit var stateRenderer: StateRenderer

    private val viewBinding by viewBinding(FragmentRecyclerviewBinding::bind)

    /**
     * Scoped to the parent fragment when there is one, so the view model and its state are shared
     * with the parent. Falls back to this fragment when it is hosted directly.
     */
    private val viewModel: WorkplacesViewModel by viewModels(
        ownerProducer = { parentFragment ?: this },
        factoryProducer = { viewModelFactory }
    )

    override val weaveVm: ChannelViewModel
        get() = viewModel

    /**
     * The list diff is computed off the main thread through DiffCallback, so assigning
     * adapter.items rebinds only the rows that changed.
     */
    private val adapter = AsyncListDifferDelegationAdapter(
        DiffCallback,
        adapterDelegateViewBinding<WorkplaceItem, ItemMatcher, ItemWorkplaceBinding>(
            { layoutInflater, parent -> ItemWorkplaceBinding.inflate(layoutInflater, parent, false) }
        ) {
            // Set once per view holder. item is read when the click happens, so it reports the row
            // currently bound.
            binding.root.setOnClickListener { viewModel.select(item.id) }
            bind {
                binding.title.text = item.title
                binding.value.text = item.value
            }
        }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pull-to-refresh asks the view model to reload; the spinner is then driven by
        // isRefreshing in the state.
        viewBinding.swipeRefreshLayout.setOnRefreshListener(viewModel::refresh)

        // Подписка на побочные эффекты и состояние экрана
        b_2.n(
            viewModel,
            viewLifecycleOwner,
            { sideEffect -> flowRouter.navigate(sideEffect) },
            { state -> stateRenderer.render(state) },
            2
        )

        stateRenderer = StateRendererBuilder<WorkplacesState>(6).apply {
            on(WorkplacesState::items) { items -> adapter.items = items }
            on(WorkplacesState::isRefreshing) { isRefreshing ->
                viewBinding.swipeRefreshLayout.isRefreshing = isRefreshing
            }
        }.build()

        viewBinding.recyclerView.adapter = adapter

        viewBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        viewBinding.buttonBar.setTitle(R.string.workplaces_title)
    }

    companion object {
        // The delegated properties (the view binding), read by the effects' handler
        // (SideEffectHandler kind 26).
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(WorkplacesFragment::viewBinding)
    }
}
