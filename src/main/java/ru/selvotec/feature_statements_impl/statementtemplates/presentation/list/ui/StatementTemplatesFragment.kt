/*
 * Shows statement templates as a list on a pull-to-refresh screen with a toolbar and an
 * empty-state text. Header, agent and vacation delegates draw the rows of one DelegationAdapter,
 * whose items also feed both item decorations. States from StatementTemplatesViewModel go to
 * UiStateCollector and events go to SideEffectHandler. Refresh, agent clicks and the agent result
 * go back to the view model, while header clicks go to StatementTemplatesEventHandler.
 */
package ru.selvotec.feature_statements_impl.statementtemplates.presentation.list.ui

import kotlin.reflect.KProperty
import adapter.diff.ModelNode as ActionHandlerMap
import adapter.DelegationAdapter
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.hilt2.HiltFragmentBase
import app.function.NullaryFunction
import app.sideeffects.SideEffectHandler
import binding.viewBinding
import documents.ui.DocumentItemDecoration
import delegates.matchAgentDelegate
import delegates.matchHeaderDelegate
import delegates.matchVacationDelegate
import braronex.ItemsPropertyReference
import braronex.LoadingStatePropertyReference
import braronex.StatementTemplatesEventHandler
import braronex.TemplateHeaderPredicate
import braronex.UiStateCollector
import templateitems.TemplateItem
import app.storage2.SessionDao
import app.company.model.DocumentDiffCallback as DiffCallback
import decoration.ConditionalDividerDecoration
import templateactions.TemplateActionHandler as StatementTemplatesNavigator
import app.tickets.FragmentPaginationListener
import ru.selvotec.R
import app.ui.binding.RecyclerScreenBinding as FragmentRecyclerviewBinding
import base.observe
import app.statements.templates.StatementTemplatesViewModel

/**
 * The layout must hold the toolbar, emptyText, recyclerView and swipeRefresh views that
 * viewBinding reads in onViewCreated.
 */
class StatementTemplatesFragment : HiltFragmentBase(
    R.layout.fragment_recyclerview, 25
) {

    /**
     * Renames the property's JVM getter, because its default name getViewModel would clash with
     * the overridden getViewModel() below.
     */
    @get:JvmName("viewModelLazy")
    private val viewModel: StatementTemplatesViewModel by viewModels()
    override fun getViewModel(): StatementTemplatesViewModel = viewModel
    val viewBinding: FragmentRecyclerviewBinding by viewBinding(FragmentRecyclerviewBinding::bind)

    /**
     * Created once with the fragment, so the same adapter and its items are reattached each time
     * the view is recreated; every header click builds a new StatementTemplatesEventHandler of
     * kind 2.
     */
    @JvmField
    val adapter = DelegationAdapter(
        DiffCallback,
        matchHeaderDelegate { item: TemplateItem -> StatementTemplatesEventHandler(this, 2).invoke(item) },
        matchAgentDelegate { viewModel.onAgentClick() },
        matchVacationDelegate()
    )

    /**
     * Reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var navigator: StatementTemplatesNavigator
    /**
     * Null until onViewCreated builds it, then replaced by a new one on each view creation.
     */
    @JvmField
    var modelWatcher: ActionHandlerMap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, so it is registered once per fragment and not once per view; the bundle
        // goes to viewModel.onAgentsResult unread.
        setFragmentResultListener("AGENTS_REQUEST_KEY") { _, bundle ->
            viewModel.onAgentsResult(bundle)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewBinding.toolbar) {
            // Goes through the dispatcher so that registered back callbacks run before the default
            // back action.
            setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            setTitle(R.string.statements_groups_list_title)
        }

        viewBinding.emptyText.setText(R.string.statements_groups_list_empty)

        val recyclerView = viewBinding.recyclerView
        // The pagination listener gets this same layoutManager, so it reads positions from the
        // manager the list actually uses.
        val layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        recyclerView.layoutManager = layoutManager
        recyclerView.addOnScrollListener(FragmentPaginationListener(layoutManager, this))
        // getOrNull returns null for a position outside the current items, for example position 5
        // with 3 items, instead of throwing.
        recyclerView.addItemDecoration(DocumentItemDecoration(1) { position ->
            adapter.items.getOrNull(position)
        })
        // The !! throws if the drawable can't be loaded; the NullaryFunction reads adapter.items
        // on every call, so the decoration sees the current list.
        ContextCompat.getDrawable(requireContext(), R.drawable.bg_divider_1dp)!!.let {
            recyclerView.addItemDecoration(
                ConditionalDividerDecoration(
                    it,
                    object : NullaryFunction { override fun invoke(): Any = adapter.items },
                    TemplateHeaderPredicate.INSTANCE
                )
            )
        }

        viewBinding.swipeRefresh.setOnRefreshListener { viewModel.refresh() }

        // The rows and the loading state of each state (UiStateCollector) go to the list and the
        // screen's views (StatementTemplatesEventHandler 0 and 1).
        modelWatcher = SessionDao(6)
            .register(ItemsPropertyReference.ITEMS, StatementTemplatesEventHandler(this, 0))
            .register(LoadingStatePropertyReference.LOADING_STATE, StatementTemplatesEventHandler(this, 1))
            .build()

        // Each state goes to a new UiStateCollector and each event to a new SideEffectHandler,
        // with viewLifecycleOwner as the owner.
        observe(
            viewModel,
            viewLifecycleOwner,
            { state -> UiStateCollector(this, null).invoke(state, null) },
            { event -> SideEffectHandler(25, this).invoke(event, null) }
        )
    }

    companion object {
        // The delegated properties (the view binding), read by the effects' handler
        // (SideEffectHandler kind 25).
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(StatementTemplatesFragment::viewBinding)
    }
}
