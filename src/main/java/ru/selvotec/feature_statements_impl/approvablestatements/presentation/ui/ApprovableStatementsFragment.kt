/*
 * Shows statements in a recycler view under a toolbar with a back icon, a title and an empty-state
 * text. Each onViewCreated sets up the toolbar, the empty text and pull-to-refresh, then builds a
 * ModelNode that binds ITEMS to FragmentCallback variant 0 and LOADING_STATE to variant 1. It
 * passes the view model, the view's lifecycle owner, a UiStateMapper and a side-effect lambda to
 * b_2.n. Only after that does it attach the shared adapter and a linear layout manager.
 */
package ru.selvotec.feature_statements_impl.approvablestatements.presentation.ui

import kotlin.reflect.KProperty
import app.sideeffects.SideEffectHandler
import app.rating.NavigationClickListener
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.DelegationAdapter
import adapter.diff.ModelNode
import app.company.model.DocumentDiffCallback
import app.statements.ui2.FragmentCallback
import app.statements.ui2.ItemsProperty
import app.statements.ui2.LoadingStateProperty
import app.statements.ui2.UiStateMapper
import app.ui.binding.RecyclerScreenBinding as FragmentRecyclerviewBinding
import app.ui.delegates2.AttachAwareDelegate
import cydabex.viewmodel.ApprovableStatementsViewModel
import app.hilt2.HiltFragmentBase
import app.utils.DataUtils
import com.google.android.play.core.appupdate.b_2
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import app.storage2.ModelNodeBuilder as SessionDao
import ru.selvotec.R
import rows.ProgressItem
import rows.SectionHeader
import statementdelegate.HolderFactory
import statementdelegate.ItemMatcher
import statementdelegate.ItemViewFactory
import statementdelegate.StatementRowBinder
import viewbinding.viewBinding as viewBindingDelegate

class ApprovableStatementsFragment : HiltFragmentBase(R.layout.fragment_recyclerview, 18) {

    /** Set by HiltFragmentBase's inject. */
    lateinit var router: DataUtils

    /**
     * Null until onViewCreated; every call builds a fresh node and drops the earlier one.
     */
    @JvmField
    var dispatcher: ModelNode? = null

    /**
     * Getter renamed to viewModelLazy so the property's JVM getter cannot clash with the
     * getViewModel() override.
     */
    @get:JvmName("viewModelLazy")
    private val approvableViewModel: ApprovableStatementsViewModel by viewModels()

    @get:JvmName("getViewBinding5")
    val viewBinding by viewBindingDelegate(FragmentRecyclerviewBinding::bind)

    /**
     * The rows of UiStateMapper share one diff callback: the count of the statements to approve,
     * the statements (a tap goes to FragmentCallback variant 2), and the header above the
     * approved ones.
     */
    @JvmField
    val adapter = DelegationAdapter(DocumentDiffCallback, *arrayOf(
        adapterDelegate<ProgressItem, Any>(R.layout.item_header) {
            // The cast needs item_header's root to be a TextView, else bind throws
            // ClassCastException; with total 4 the awaiting string is formatted with 4.
            bind { (itemView as TextView).text = getString(R.string.statements_awaiting_approving, item.total) }
        },
        AttachAwareDelegate(HolderFactory, ItemMatcher(1), StatementRowBinder({}, {}, {}, FragmentCallback(this, 2)), ItemViewFactory),
        adapterDelegate<SectionHeader, Any>(R.layout.item_header) {
            (itemView as TextView).setText(R.string.approvable_statements_approved_header)
        },
    ))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.toolbar.setNavigationIcon(R.drawable.ic_back)
        viewBinding.toolbar.setNavigationOnClickListener(NavigationClickListener(17, this))
        viewBinding.toolbar.setTitle(R.string.user_approved_statements_title)

        viewBinding.emptyText.setText(R.string.approved_statements_empty)

        // Each pull calls refresh() on the view model.
        viewBinding.swipeRefresh.setOnRefreshListener { getViewModel().refresh() }

        val builder = SessionDao(6)
        builder.bind(ItemsProperty.ITEMS, FragmentCallback(this, 0))
        builder.bind(LoadingStateProperty.LOADING_STATE, FragmentCallback(this, 1))
        dispatcher = builder.build()

        // A new SideEffectHandler kind 18 is made for each effect and called with that effect and
        // null, ignoring the lambda's second argument.
        b_2.n(getViewModel(), viewLifecycleOwner, UiStateMapper(this, null), { effect, _ -> SideEffectHandler(18, this).invoke(effect, null) }, 2)

        viewBinding.recyclerView.run {
            val layoutManager = LinearLayoutManager(requireContext())
            adapter = this@ApprovableStatementsFragment.adapter
            this.layoutManager = layoutManager
        }
    }

    /**
     * Returns the lazy view model, which is created on its first use.
     */
    override fun getViewModel(): ApprovableStatementsViewModel = approvableViewModel

    companion object {
        // The delegated properties (the view binding), read by the effects' handler
        // (SideEffectHandler kind 18).
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(ApprovableStatementsFragment::viewBinding)
    }
}
