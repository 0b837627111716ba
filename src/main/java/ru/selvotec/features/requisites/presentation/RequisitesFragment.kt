/*
 * Shows the user's requisites in a swipe-to-refresh list and turns list clicks, refreshes and the
 * add button into view model calls. It then reacts to the view model's states and events by
 * navigating. Data loads once without forcing when the view is created and with forcing on each
 * swipe. Every new requisites list both fills the adapter and clears the refresh spinner. Clicks
 * on editable card and bank account items lead to a dialog that confirms the main requisite, and
 * clicks on other types open the edit screen.
 */
package ru.selvotec.features.requisites.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.main.features.requisites.domain.entity.RequisiteType
import app.main.features.requisites.presentation.BaseRequisitesFragment
import app.main.features.requisites.presentation.adapter.RequisitesAdapter
import app.main.getColorCompat
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.floatingactionbutton.FloatingActionButton
import ru.selvotec.R
import ru.selvotec.coreviews.view.DisposableRecyclerView

internal class RequisitesFragment :
    BaseRequisitesFragment(R.layout.fragment_requisites) {

    override val viewModel: RequisitesViewModel by viewModels()
    /**
     * The adapter is built together with the fragment, but the lambda reads the lazily created
     * viewModel only when an item is clicked, so the view model is not touched during
     * construction.
     */
    private var adapter: RequisitesAdapter = RequisitesAdapter { item ->
        val model = viewModel
        // Only editable requisites react to a click; the event depends on the requisite type
        if (item.isEditable) {
            model.emit(
                when (item.type) {
                    RequisiteType.CARD, RequisiteType.BANK_ACCOUNT -> model.mainRequisiteEvent
                    else -> model.requisiteEvent
                },
                item
            )
        }
    }
    override val isTranslucent: Boolean
        get() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<MaterialToolbar>(R.id.toolbar).navigationIcon?.setTint(requireContext().getColorCompat(R.color.navIconColor))
        // false asks for a normal load on entry; the swipe listener below passes true to force a
        // reload.
        viewModel.loadData(false)
        observeState(viewModel.closeScreen) {
            navController.navigateUp()
        }
        observeState(viewModel.openAddRequisite) {
            navController.navigate(RequisitesFragmentDirections.actionRequisitesFragmentToAddRequisiteFragment())
        }
        observeState(viewModel.requisites) {
            adapter.submitList(it)
            // Stops the spinner that the refresh listener turned on, so it keeps spinning until
            // the next requisites value arrives.
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
        }
        observeEvent(viewModel.mainRequisiteEvent) { item ->
            navController.navigate(
                RequisitesFragmentDirections.actionRequisitesFragmentToDialogConfirmMainRequisite(item)
            )
        }
        observeEvent(viewModel.messageEvent) { message ->
            if (navController.currentDestination?.id == R.id.dialogConfirmMainRequisite) {
                navController.popBackStack()
            }
            navController.navigate(
                RequisitesFragmentDirections.actionRequisitesFragmentToMessageDialog(message)
            )
        }
        observeEvent(viewModel.requisiteEvent) { item ->
            navController.navigate(
                RequisitesFragmentDirections.actionRequisitesFragmentToEditRequisiteFragment(item)
            )
        }

            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).apply {
                setOnRefreshListener {
                    isRefreshing = true
                    viewModel.loadData(true)
                }
            }
            requireView().findViewById<DisposableRecyclerView>(R.id.recyclerView).apply {
                val lm = LinearLayoutManager(requireContext())
                layoutManager = lm
                // The qualifier is needed because inside apply a bare adapter would name the
                // RecyclerView's own adapter property.
                adapter = this@RequisitesFragment.adapter
            }

        view.findViewById<FloatingActionButton>(R.id.fabAddNewRequisite).setOnClickListener {
            viewModel.postNewRequisite()
        }
    }
}
