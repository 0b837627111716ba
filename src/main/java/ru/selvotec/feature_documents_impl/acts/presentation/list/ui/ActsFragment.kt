/*
 * Shows one group's list of acts. componentRef builds the view model from the fragment arguments.
 * Each state the view model emits is cast to ActsState, wrapped in ActsUiState and passed to
 * renderer, whose bindings update only the views whose property changed. Taps on an act,
 * swipe-to-refresh and a refresh result sent from another screen all call back into the view
 * model. Its side effects go to SideEffectHandler, while openValneNor, isIdentified and identify
 * are the overrides that navigate to the key dialog, the identification status graph and the
 * identification flow.
 */
package ru.selvotec.feature_documents_impl.acts.presentation.list.ui

import acts.ActsUiState
import acts.ActsViewModel
import actsadapter.actAdapterDelegate
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import acts.ActsState
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import delegates.viewBinding
import app.di2.ComponentRefN
import actdetails.HiltBaseFragment
import app.identification.ui.IdentificationViewModel
import app.mapping.PushSdkAdapter as DocumentsRouter
import competition4.SideEffectHandler
import kotlin.reflect.KProperty
import navigation.safeNavigate
import navigation.safeNavigateTo
import app.tickets.FragmentPaginationListener as PaginationScrollListener
import presentation.DocumentGroupsDiffCallback as ListItemDiffCallback
import render.StateRenderer
import rendering.StateRendererBuilder
import ru.selvotec.R
import app.ui.binding.RecyclerScreenBinding as FragmentRecyclerviewBinding
import ru.selvotec.feature_documents_api.domain.model.SignKeyInfo
import ru.selvotec.feature_user_identification_api.domain.model.IdentificationState

class ActsFragment : HiltBaseFragment(R.layout.fragment_recyclerview, 2) {

    lateinit var componentRef: ComponentRefN

    lateinit var documentsRouter: DocumentsRouter

    lateinit var renderer: StateRenderer

    /**
     * The factory lambda runs on the first access to viewModel. componentRef must already be
     * injected by then, or the lateinit access throws.
     */
    private val actsViewModel: ActsViewModel by viewModels { componentRef.create(requireArguments()) }

    override fun getViewModel(): ActsViewModel = actsViewModel

    val binding: FragmentRecyclerviewBinding by viewBinding(FragmentRecyclerviewBinding::bind)

    /**
     * The adapter is built with the fragment, before any view exists; its click lambda reads
     * viewModel only when an act is tapped. AsyncListDifferDelegationAdapter compares each new
     * items list with the old one using ListItemDiffCallback before it updates the rows.
     */
    private val adapter = AsyncListDifferDelegationAdapter(
        ListItemDiffCallback,
        actAdapterDelegate { viewModel.onActClick(it) }
    )

    override fun getViewModel4(): IdentificationViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            emptyText.text = getString(R.string.no_acts)
            toolbar.setNavigationIcon(R.drawable.ic_back)
            // The back icon pops this screen off the navigation back stack rather than finishing
            // the activity.
            toolbar.setNavigationOnClickListener { navController.popBackStack() }

            swipeRefresh.setOnRefreshListener {
                viewModel.refresh()
            }

            val layoutManager = LinearLayoutManager(requireContext())
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = adapter
            // The scroll listener gets the same layoutManager that lays out the list, so it reads
            // positions from the manager that places these rows.
            recyclerView.addOnScrollListener(PaginationScrollListener(layoutManager, this@ActsFragment))
        }

        // The state lambda casts each state to ActsState, which throws ClassCastException for any
        // other type. It also reads renderer, which is only assigned below, so no state may reach
        // it before this method returns.
        com.google.android.play.core.appupdate.b_2.n(
            viewModel,
            viewLifecycleOwner,
            { state -> renderer.invoke(ActsUiState(state as ActsState)) },
            ::handleSideEffect,
            2
        )

        // Each handler runs only when its state property changes
        renderer = StateRendererBuilder(6).apply {
            bind(ActsUiState::items) { adapter.items = it }
            bind(ActsUiState::title) { binding.toolbar.setTitle(it) }
            bind(ActsUiState::isLoading) { binding.progressBinding.root.isVisible = it }
            bind(ActsUiState::isRefreshing) { binding.swipeRefresh.isRefreshing = it }
            bind(ActsUiState::shouldShowNoActsHint) { binding.emptyText.isVisible = it }
        }.build()

        // Any screen that sets a fragment result under this key makes the list reload; the result
        // bundle itself is ignored.
        setFragmentResultListener("refresh_data_request_key_2131362168") { _, _ ->
            viewModel.refresh()
        }
    }

    /**
     * The key list is turned into an array, which bundleOf stores under "keys" as the dialog's
     * arguments.
     */
    override fun openValneNor(keys: List<SignKeyInfo>) {
        navController.safeNavigate(
            R.id.action_actsFragment_to_valneNorDialogFragment,
            bundleOf("keys" to keys.toTypedArray())
        )
    }

    override fun isIdentified(identificationState: IdentificationState) {
        // The request key is "requestKey:" plus the full class name, giving
        // "requestKey:ru.selvotec.feature_documents_impl.acts.presentation.list.ui.ActsFragment",
        // so a result sent back under it is kept apart from DocumentTypesFragment's.
        navController.safeNavigate(
            R.id.action_actsFragment_to_identification_status_graph,
            bundleOf(
                "requestKey" to "requestKey:" + ActsFragment::class.java.name,
                "state" to identificationState
            )
        )
    }

    override fun identify() {
        navController.safeNavigateTo(R.id.action_actsFragment_to_user_identification_flow)
    }

    /** Each effect goes to the documents screens' effect handler (its ActsFragment kind). */
    private fun handleSideEffect(effect: Any) {
        SideEffectHandler(18, this).invoke(effect, null)
    }

    companion object {
        /** The delegated properties (the view binding), read by the effect handler. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(ActsFragment::binding)
    }
}
