package ru.selvotec.feature_statements_impl.approvablestatements.presentation.ui

import kotlin.reflect.KProperty
import app.sideeffects.SideEffectHandler
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.rating.NavigationClickListener
import b0.ErrorDelegates
import com.google.android.play.core.appupdate.b_2
import adapter.diff.ModelNode
import app.hilt.FragmentBindingFactory
import app.ui.binding.FragmentRecyclerviewBinding
import cydabex.viewmodel.ApprovableStatementsViewModel
import cydabex.viewmodel.LoadStatementsTask
import app.hilt2.HiltFragmentBase
import app.statements.ui2.AttachEventProperty
import app.statements.ui2.FragmentCallback
import app.statements.ui2.LoadingStateProperty
import app.statements.ui2.UiStateMapper
import j40.AgentsInflaterDelegate
import j40.AgentsItemPredicate
import j40.AgentsViewHolderDelegate
import app.navigation2.NavigationUtils
import app.async.CallbackDispatcher
import app.utils.DataUtils
import pc.DelegateAdapter
import app.storage2.SessionDao
import app.company.model.DocumentDiffCallback
import app.ui.delegates2.AttachAwareDelegate
import ru.selvotec.R
import app.tickets.FragmentPaginationListener
import app.payment3.CoroutineFlowUtils

class ApprovableStatementsFragment : HiltFragmentBase(R.layout.fragment_recyclerview, 18) {

    lateinit var dataUtils: DataUtils

    private var dispatcher: ModelNode? = null

    private val approvableViewModel: ApprovableStatementsViewModel by viewModels()

    private val viewBinding: FragmentRecyclerviewBinding by NavigationUtils.viewBinding(this, FragmentBindingFactory(22))

    /**
     * Three row kinds share one diff callback: statements, a loading footer, and an error row
     * whose callback returns to this fragment.
     */
    private val adapter = DelegateAdapter(
        DocumentDiffCallback,
        AttachAwareDelegate(
            AgentsViewHolderDelegate.STATEMENT,
            AgentsItemPredicate(1),
            AgentsInflaterDelegate.STATEMENT_INITIALIZER,
            AgentsInflaterDelegate.STATEMENT_INFLATER
        ),
        AttachAwareDelegate(
            AgentsViewHolderDelegate.LOADING_FOOTER,
            AgentsItemPredicate(0),
            AgentsInflaterDelegate.LOADING_FOOTER_INITIALIZER,
            AgentsInflaterDelegate.LOADING_FOOTER_INFLATER
        ),
        ErrorDelegates.errorDelegate(FragmentCallback(this, 2)),
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.screenToolbar.setNavigationOnClickListener(NavigationClickListener(17, this))
        viewBinding.screenToolbar.setTitle(R.string.user_approved_statements_title)

        viewBinding.emptyTextView.setText(R.string.approved_statements_empty)

        viewBinding.swipeLayout.setOnRefreshListener(CallbackDispatcher(28, this))

        b_2.n(getViewModel(), viewLifecycleOwner, UiStateMapper(this, null), SideEffectHandler(18, this), 2)

        // Both handlers must be registered before build(). The built dispatcher replaces any
        // earlier one when the view is recreated.
        val builder = SessionDao(6)
        builder.register(LoadingStateProperty.INSTANCE, FragmentCallback(this, 0))
        builder.register(AttachEventProperty.INSTANCE, FragmentCallback(this, 1))
        dispatcher = builder.build()

        // The layout manager is held in a local so the pagination listener reads positions from
        // the same instance the list uses.
        viewBinding.recyclerView.run {
            val layoutManager = LinearLayoutManager(requireContext())
            // The qualified this is required here. Inside run, a plain adapter would refer to the
            // RecyclerView's own property.
            adapter = this@ApprovableStatementsFragment.adapter
            this.layoutManager = layoutManager
            addOnScrollListener(FragmentPaginationListener(layoutManager, this@ApprovableStatementsFragment))
        }

        // The first load starts only after observers, the adapter and the scroll listener are in
        // place, so its results reach the list.
        val viewModel = getViewModel()
        CoroutineFlowUtils.launch(viewModel, false, LoadStatementsTask(viewModel, null))
    }

    override fun getViewModel(): ApprovableStatementsViewModel = approvableViewModel

    companion object {
        // The delegated properties (the view binding), read by the effects' handler
        // (SideEffectHandler kind 18).
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(ApprovableStatementsFragment::viewBinding)
    }
}
