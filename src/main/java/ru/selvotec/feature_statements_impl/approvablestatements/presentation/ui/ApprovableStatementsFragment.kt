package ru.selvotec.feature_statements_impl.approvablestatements.presentation.ui

import kotlin.reflect.KProperty
import app.sideeffects.SideEffectHandler
import app.rating.NavigationClickListener
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.diff.ModelNode
import app.adapter.delegates2.signableStatementDelegates
import app.ui.binding.RecyclerScreenBinding as FragmentRecyclerviewBinding
import cydabex.viewmodel.ApprovableStatementsState
import cydabex.viewmodel.ApprovableStatementsViewModel
import app.hilt2.HiltFragmentBase
import app.utils.DataUtils
import com.google.android.play.core.appupdate.b_2
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter as DelegateAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import app.adapter.delegates2.StatementRowDiffCallback as DocumentDiffCallback
import app.storage2.ModelNodeBuilder as SessionDao
import ru.selvotec.R
import viewbinding.viewBinding as viewBindingDelegate

class ApprovableStatementsFragment : HiltFragmentBase(R.layout.fragment_recyclerview, 18) {

    /** Set by HiltFragmentBase's inject. */
    lateinit var router: DataUtils

    private var dispatcher: ModelNode? = null

    @get:JvmName("viewModelLazy")
    private val approvableViewModel: ApprovableStatementsViewModel by viewModels()

    private val viewBinding by viewBindingDelegate(FragmentRecyclerviewBinding::bind)

    /**
     * Two row kinds share one diff callback: statements, and the header above the approved ones.
     */
    private val adapter = DelegateAdapter<Any>(
        DocumentDiffCallback,
        *signableStatementDelegates { getViewModel().onStatementClick(it) },
        adapterDelegate<ApprovedHeader, Any>(R.layout.item_header) {
            (itemView as TextView).setText(R.string.approvable_statements_approved_header)
        },
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.toolbar.setNavigationIcon(R.drawable.ic_back)
        viewBinding.toolbar.setNavigationOnClickListener(NavigationClickListener(17, this))
        viewBinding.toolbar.setTitle(R.string.user_approved_statements_title)

        viewBinding.emptyText.setText(R.string.approved_statements_empty)

        viewBinding.swipeRefresh.setOnRefreshListener { getViewModel().refresh() }

        // Both handlers must be registered before build(). The built dispatcher replaces any
        // earlier one when the view is recreated.
        val builder = SessionDao(6)
        builder.watchAll(SessionDao.propertiesOf(ApprovableStatementsState::approvingStatements, ApprovableStatementsState::approvedStatements)) { state ->
            val approved = state.approvedStatements
            adapter.items = state.approvingStatements.filterNotNull() + (if (approved.isEmpty()) emptyList() else listOf(ApprovedHeader)) + approved.filterNotNull()
        }
        builder.watchAll(SessionDao.propertiesOf(ApprovableStatementsState::isFirstLoading, ApprovableStatementsState::isRefreshing)) { state ->
            viewBinding.progressBinding.root.isVisible = state.isFirstLoading
            viewBinding.swipeRefresh.isRefreshing = state.isRefreshing
            viewBinding.emptyText.isVisible = !state.isFirstLoading && state.approvingStatements.isEmpty() && state.approvedStatements.isEmpty()
        }
        dispatcher = builder.build()

        b_2.n(getViewModel(), viewLifecycleOwner, { state, _ -> dispatcher?.invoke(state) }, { effect, _ -> SideEffectHandler(18, this).invoke(effect, null) }, 2)

        viewBinding.recyclerView.run {
            val layoutManager = LinearLayoutManager(requireContext())
            // The qualified this is required here. Inside run, a plain adapter would refer to the
            // RecyclerView's own property.
            adapter = this@ApprovableStatementsFragment.adapter
            this.layoutManager = layoutManager
        }
    }

    override fun getViewModel(): ApprovableStatementsViewModel = approvableViewModel

    /** The row that heads the statements the user has approved. */
    private object ApprovedHeader

    companion object {
        // The delegated properties (the view binding), read by the effects' handler
        // (SideEffectHandler kind 18).
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(ApprovableStatementsFragment::viewBinding)
    }
}
