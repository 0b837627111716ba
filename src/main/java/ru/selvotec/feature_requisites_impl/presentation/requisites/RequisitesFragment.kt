/*
 * Lists the user's requisites with pull-to-refresh, a create button and an actions icon on each
 * row, all driven by an orbit ContainerHost view model. Requisites are fetched on every onStart. A
 * swipe or a creation result from another screen calls loadRequisites again. Each new
 * RequisitesState passes through the ModelNode built in onViewCreated, which maps it onto the
 * list, the refresh spinner, the button and the empty hint. Effects go to SideEffectHandler, and
 * results sent under BOTTOM_MENU_REQUEST_KEY are passed back to the view model.
 */
package ru.selvotec.feature_requisites_impl.presentation.requisites

import kotlin.reflect.KProperty
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter as DelegationAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.hilt2.HiltFragmentBase
import app.storage2.SessionDao
import base.observe
import app.company.model.DocumentDiffCallback as DiffCallback
import app.context3.ItemMatcher
import app.payment3.collectFromSource as launchJob
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding as ViewBindingDelegate
import androidx.core.view.isVisible
import extensions.setOnClick
import adapter.diff.ModelNode
import requisite.RequisiteItem
import requisites2.RequisitesState
import requisites2.RequisitesViewModel
import requisites.bindRequisite
import ru.selvotec.R
import ru.selvotec.feature_requisites_impl.databinding.FragmentRequisitesBinding
import ru.selvotec.feature_requisites_impl.databinding.ItemRequisiteBinding
import requisites.createAction
import androidx.fragment.app.setFragmentResultListener as setResultListener
import app.sideeffects.SideEffectHandler
import org.orbitmvi.orbit.ContainerHost
import ru.selvotec.core.presentation.model.LoadingState
import viewbinding.viewBinding

class RequisitesFragment : HiltFragmentBase(R.layout.fragment_requisites, 17) {
    @get:JvmName("viewModelLazy")
    private val viewModel: RequisitesViewModel by viewModels()
    override fun getViewModel(): RequisitesViewModel = viewModel

    val binding: FragmentRequisitesBinding by viewBinding { FragmentRequisitesBinding.bind(it) }

    /**
     * Holds the state renderer built in onViewCreated; it is null until then, and the observer's
     * safe call skips states while it is null.
     */
    private var bottomMenu: ModelNode? = null

    /**
     * Created once with the fragment, so the same adapter is attached to each new RecyclerView
     * after the view is recreated. The click lambdas read viewModel only when a row or its actions
     * icon is tapped. This delegate accepts every RequisiteItem and inflates it as
     * ItemRequisiteBinding.
     */
    private val adapter = DelegationAdapter(
        DiffCallback,
        ViewBindingDelegate<RequisiteItem, ItemMatcher, ItemRequisiteBinding>(
            { inflater, parent -> ItemRequisiteBinding.inflate(inflater, parent, false) },
            { item, _, _ -> item is RequisiteItem },
            block = {
                bindRequisite()
                createAction(
                    R.drawable.ic_requisite_actions,
                    { item -> viewModel.onRequisiteClicked(item) },
                    { item -> viewModel.onRequisiteActionsClicked(item) },
                )
            },
            layoutInflater = { parent -> LayoutInflater.from(parent.context) },
        ),
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The creation flow reports under REQUISITE_CREATION_RESULT; its bundle is ignored and the
        // whole list is reloaded.
        setResultListener(REQUISITE_CREATION_RESULT) { _, _ -> viewModel.loadRequisites() }

        setResultListener(BOTTOM_MENU_REQUEST_KEY) { _, bundle -> viewModel.onBottomMenuResult(bundle) }
    }

    override fun onStart() {
        super.onStart()
        val requisitesViewModel = viewModel
        // Runs on every start, so returning to this screen fetches the requisites again; the
        // lambda's receiver is handed to fetchRequisites.
        requisitesViewModel.launchJob(true) { requisitesViewModel.fetchRequisites(this) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbarRequisites.setNavigationOnClickListener { findNavController().popBackStack() }

        binding.srlRequisites.setOnRefreshListener { viewModel.loadRequisites() }
        binding.fabRequisites.setOnClick(viewModel::onCreateClicked)

        with(binding.rvRequisites) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@RequisitesFragment.adapter
        }

        // Each put pairs a selector on RequisitesState with the code that renders that value;
        // build() yields the ModelNode that every observed state is passed to.
        bottomMenu = SessionDao(6).apply {
            put({ state: RequisitesState -> state.items }) { adapter.items = it as List<ItemMatcher> }
            // The spinner runs for any loading state other than LOADED and EMPTY, so an empty
            // result stops it just as a loaded list does.
            put({ state: RequisitesState -> state.loadingState }) { binding.srlRequisites.isRefreshing = it != LoadingState.LOADED && it != LoadingState.EMPTY }
            put({ state: RequisitesState -> state.shouldShowCreateRequisiteFab }) { binding.fabRequisites.isVisible = it }
            put({ state: RequisitesState -> state.shouldShowNoItemsHint }) { binding.tvRequisitesNoItemsHint.isVisible = it }
        }.build()

        // Renders view model states and handles its one-off effects while the view is alive
        @Suppress("UNCHECKED_CAST")
        observe(
            viewModel as ContainerHost<Any, Any>,
            viewLifecycleOwner,
            { state -> bottomMenu?.setModel(state) },
            { effect -> handleEffect(effect) },
        )

        setResultListener(BOTTOM_MENU_REQUEST_KEY) { _, bundle -> viewModel.onBottomMenuResult(bundle) }
    }

    /** The view model's one-off effects go to the screens' effect handler (its RequisitesFragment kind). */
    private fun handleEffect(effect: Any) {
        // A new handler is made for every effect, with this fragment passed as its host.
        SideEffectHandler(12, this).invoke(effect, null)
    }

    companion object {
        // The delegated properties (the view binding), read by the effects' handler
        // (SideEffectHandler kind 12).
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(RequisitesFragment::binding)

        const val BOTTOM_MENU_REQUEST_KEY = "REQUISITES_BOTTOM_MENU_REQUEST_KEY"
        const val REQUISITE_CREATION_RESULT = "REQUISITES_REQUISITE_CREATION_REQUEST_KEY"
    }
}
