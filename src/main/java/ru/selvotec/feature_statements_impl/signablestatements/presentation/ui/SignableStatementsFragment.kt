package ru.selvotec.feature_statements_impl.signablestatements.presentation.ui

import kotlin.reflect.KProperty
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.actions.ActionBuilder
import app.adapter.DelegatesAdapter
import app.company.model.DocumentDiffCallback
import app.adapter.delegates2.signableStatementDelegates
import adapter.diff.ModelNode
import app.hilt2.HiltFragmentBase
import app.mvi.launchIntent
import app.rating.NavigationClickListener
import app.sideeffects.SideEffectHandler
import app.signable.RefreshStatementsIntent
import app.signable.SignableStatementsViewModel
import app.stats.StatPrefs
import app.timer.LoadMoreListener
import app.tickets.FragmentPaginationListener
import app.ui.binding.viewBindingDelegate
import app.ui.signable.SignableStatementsItemsProperty
import app.ui.signable.SignableStatementsLoadingProperty
import app.ui.signable.SignableStatementsStateCollector
import app.ui.signable.SignableStatementsUiHandler
import com.google.android.play.core.appupdate.b_2
import ru.selvotec.R
import ru.selvotec.core.databinding.FragmentRecyclerviewBinding

/**
 * Paged list of signable statements with pull-to-refresh and an empty-state text.
 */
class SignableStatementsFragment :
    HiltFragmentBase(R.layout.fragment_recyclerview, 21) {

    lateinit var dispatcher: StatPrefs
    lateinit var actionHandlers: ModelNode

    /**
     * Uses the default view model factory, unlike the sibling screens that pass their own.
     */
    override val viewModel: SignableStatementsViewModel by viewModels()

    val viewBinding: FragmentRecyclerviewBinding by viewBindingDelegate(
        this,
        FragmentRecyclerviewBinding::bind
    )

    /**
     * Built once per fragment and reused when the view is recreated; item callbacks go to handler
     * variant 2.
     */
    val adapter = DelegatesAdapter(
        DocumentDiffCallback,
        *signableStatementDelegates(SignableStatementsUiHandler(this, 2))
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.header.setNavigationOnClickListener(NavigationClickListener(19, this))
        viewBinding.header.setTitle(R.string.signable_statements_title)
        viewBinding.emptyText.setText(R.string.approved_statements_empty)

        viewBinding.swipeRefresh.setOnRefreshListener(LoadMoreListener(29, this))

        b_2.n(viewModel, p(), SignableStatementsStateCollector(this, null), SideEffectHandler(21, this), 2)

        val builder = ActionBuilder(6)
        builder.add(SignableStatementsItemsProperty, SignableStatementsUiHandler(this, 0))
        builder.add(SignableStatementsLoadingProperty, SignableStatementsUiHandler(this, 1))
        actionHandlers = builder.build()

        val recyclerView = viewBinding.recyclerView
        U()
        val manager = LinearLayoutManager(1)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = manager
        // The pagination listener must get the same manager instance that is set as layoutManager.
        recyclerView.j(FragmentPaginationListener(manager, this))

        // Runs on every view creation, so the list reloads each time the view is rebuilt, not only
        // on first open.
        launchIntent(viewModel, false, RefreshStatementsIntent(2, null))
    }

    companion object {
        // The delegated properties (the view binding), read by the effects' handler
        // (SideEffectHandler kind 21).
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(SignableStatementsFragment::viewBinding)
    }
}
