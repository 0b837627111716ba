/*
 * Shows a paged statement list whose row callbacks and loading item forward to the view model.
 * onViewCreated binds the company toolbar, swipe-to-refresh and a pagination scroll listener. It
 * then registers state and effect handlers plus four per-field observers before asking for the
 * first load. The adapter lives as long as the fragment, while the recycler lets go of it when the
 * view is destroyed.
 */
package ru.selvotec.feature_statements_impl.statements.presentation.main.ui

import kotlin.reflect.KProperty
import adapter.DelegationAdapter
import app.ui.delegates2.AttachAwareDelegate
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.hilt2.HiltFragmentBase
import binding.viewBinding
import base.observe as collectSideEffects
import loading.loadingAdapterDelegate as stateAdapterDelegate
import app.company.toolbar.TaggedHolder as CompanySelectionManager
import app.storage2.ModelNodeBuilder as ComparingValuesBuilder
import app.company.model.DocumentDiffCallback
import statementdelegate.StatementRowBinder
import statements.ui.StatementsObserver
import statements.ui.StatementsStateMapper
import app.sideeffects.SideEffectHandler
import javax.inject.Inject
import app.auth.AuthMappers
import adapter.diff.ModelNode as ComparingValuesObserver
import app.tickets.FragmentPaginationListener
import ru.selvotec.R
import ru.selvotec.feature_statements_impl.databinding.FragmentStatementsBinding
import statementdelegate.HolderFactory
import statementdelegate.ItemMatcher
import statementdelegate.ItemViewFactory
import statements.ui.StatementsUiState as StatementsState
import statements.StatementsViewModel

internal class StatementsFragment : HiltFragmentBase(
    R.layout.fragment_statements, 24
) {

    /**
     * Built with the fragment, not with its view. The callbacks read the lazy viewModel only when
     * a row action or the loading item fires, so building the adapter does not create the view
     * model.
     */
    val adapter = DelegationAdapter(DocumentDiffCallback, *arrayOf(
        AttachAwareDelegate(
            HolderFactory,
            ItemMatcher(1),
            StatementRowBinder(
                { viewModel.openSigning() },
                { viewModel.openApproving() },
                { viewModel.createStatement() },
                StatementsObserver(this, 4)
            ),
            ItemViewFactory
        ),
        stateAdapterDelegate { viewModel.loadNextPage() }
    ))
    @Inject lateinit var companyToolbarHelper: CompanySelectionManager
    @Inject lateinit var statementsHelper: AuthMappers
    /**
     * Assigned at the end of onViewCreated; because it is lateinit, reading it before then throws.
     */
    lateinit var modelWatcher: ComparingValuesObserver

    /**
     * Renames the delegated property's JVM getter so it does not clash with the getViewModel()
     * override below.
     */
    @get:JvmName("viewModelLazy")
    private val viewModel: StatementsViewModel by viewModels()
    override fun getViewModel(): StatementsViewModel = viewModel

    val viewBinding: FragmentStatementsBinding by viewBinding(FragmentStatementsBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            with(companyToolbarHelper) {
                bindViews(layoutCompanyChooserToolbar)
                bindCompanySelector { viewModel.selectCompany() }
            }

            swipeRefreshLayout.setOnRefreshListener {
                viewModel.refresh()
            }
            recyclerView.apply {
                val layoutManager = LinearLayoutManager(requireContext())
                adapter = this@StatementsFragment.adapter
                setLayoutManager(layoutManager)
                // The listener is given the same LinearLayoutManager instance that is set on the
                // recycler.
                addOnScrollListener(FragmentPaginationListener(layoutManager, this@StatementsFragment))
                // Setting the recycler's adapter to null when the view is destroyed removes the
                // recycler's registration with the fragment-owned adapter. Without this, that
                // adapter would keep the destroyed view hierarchy reachable.
                viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        this@apply.adapter = null
                    }
                })
            }
        }
        // Both lambdas build a new mapper or handler for every emission, and the call is given
        // viewLifecycleOwner rather than the fragment itself.
        collectSideEffects(
            viewModel,
            viewLifecycleOwner,
            { state -> StatementsStateMapper(this, null).invoke(state, null) },
            { effect -> SideEffectHandler(24, this).invoke(effect, null) }
        )

        // Reacts to changes of the individual state fields
        val builder = ComparingValuesBuilder(6)
        // Kinds 0 to 3 each watch one state field; kind 4 is already used by the row binder in the
        // adapter.
        builder.bind(StatementsState::companyInfo, StatementsObserver(this, 0))
        builder.bind(StatementsState::items, StatementsObserver(this, 1))
        builder.bind(StatementsState::loadingState, StatementsObserver(this, 2))
        builder.bind(StatementsState::areStatementsEmpty, StatementsObserver(this, 3))
        modelWatcher = builder.build()

        // Runs only after the handlers and field bindings above are registered.
        viewModel.loadStatements()
    }

    companion object {
        // The delegated properties (the view binding), read by the effects' handler
        // (SideEffectHandler kind 24).
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(StatementsFragment::viewBinding)
    }
}
