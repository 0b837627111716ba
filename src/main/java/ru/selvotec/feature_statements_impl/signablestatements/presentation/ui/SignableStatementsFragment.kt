/*
 * Shows a paged, pull-to-refresh list of statements that can be signed. The adapter's delegates
 * send row taps to viewModel.onStatementClick. A ModelNode maps the statements, isRefreshing and
 * isEmpty fields of each state to the adapter, the swipe indicator and the empty text, and effects
 * go to a SideEffectHandler of kind 21. The view model comes from the default viewModels factory.
 * It loads more when the list is scrolled to its end and is refreshed each time the view is
 * created.
 */
package ru.selvotec.feature_statements_impl.signablestatements.presentation.ui

import kotlin.reflect.KProperty
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.storage2.ModelNodeBuilder as ActionBuilder
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter as DelegatesAdapter
import app.adapter.delegates2.StatementRowDiffCallback as DocumentDiffCallback
import app.adapter.delegates2.signableStatementDelegates
import adapter.diff.ModelNode
import app.hilt2.HiltFragmentBase
import app.rating.NavigationClickListener
import app.sideeffects.SideEffectHandler
import app.signable.SignableStatementsState
import app.signable.SignableStatementsViewModel
import app.utils.DataUtils
import viewbinding.viewBinding as viewBindingDelegate
import com.google.android.play.core.appupdate.b_2
import ru.selvotec.R
import app.ui.binding.RecyclerScreenBinding as FragmentRecyclerviewBinding

class SignableStatementsFragment :
    HiltFragmentBase(R.layout.fragment_recyclerview, 21) {

    lateinit var dispatcher: DataUtils
    lateinit var actionHandlers: ModelNode

    @get:JvmName("viewModelLazy")
    private val viewModel: SignableStatementsViewModel by viewModels()
    override fun getViewModel(): SignableStatementsViewModel = viewModel

    val viewBinding by viewBindingDelegate(FragmentRecyclerviewBinding::bind)

    /**
     * Built once per fragment and reused when the view is recreated; a tapped row goes to the
     * view model.
     */
    val adapter = DelegatesAdapter<Any>(
        DocumentDiffCallback,
        *signableStatementDelegates { viewModel.onStatementClick(it) }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.toolbar.setNavigationIcon(R.drawable.ic_back)
        viewBinding.toolbar.setNavigationOnClickListener(NavigationClickListener(19, this))
        viewBinding.toolbar.setTitle(R.string.signable_statements_title)
        viewBinding.emptyText.setText(R.string.approved_statements_empty)

        // A pull passes pulled = true; the refresh at the end of this method uses the default
        // value.
        viewBinding.swipeRefresh.setOnRefreshListener { viewModel.refresh(pulled = true) }

        val builder = ActionBuilder(6)
        // Assigning items hands the new list to the AsyncListDiffer, which computes the row
        // changes with the diff callback.
        builder.watch(SignableStatementsState::statements) { adapter.items = it }
        builder.watch(SignableStatementsState::isRefreshing) { viewBinding.swipeRefresh.isRefreshing = it }
        builder.watch(SignableStatementsState::isEmpty) { viewBinding.emptyText.isVisible = it }
        actionHandlers = builder.build()

        // actionHandlers is lateinit and assigned just above, so this call must come after the
        // build or an early state would throw.
        b_2.n(viewModel, viewLifecycleOwner, { state, _ -> actionHandlers.invoke(state) }, { effect, _ -> SideEffectHandler(21, this).invoke(effect, null) }, 2)

        val recyclerView = viewBinding.recyclerView
        val manager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        recyclerView.layoutManager = manager
        // The next page loads when the list is scrolled to its end.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Example: with 20 items the last index is 19, so loadMore runs once position 19
                // is visible. onScrolled fires on every scroll step, so loadMore can be called
                // repeatedly while the end stays in view. With no items both sides are -1
                // (RecyclerView.NO_POSITION), so the condition holds.
                if (manager.findLastVisibleItemPosition() >= adapter.itemCount - 1) viewModel.loadMore()
            }
        })

        // Runs on every onViewCreated, so a recreated view also refreshes.
        viewModel.refresh()
    }

    companion object {
        // The delegated properties (the view binding), read by the effects' handler
        // (SideEffectHandler kind 21).
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(SignableStatementsFragment::viewBinding)
    }
}
