/*
 * Shows a list of agents in a recycler view, and getTheme returns the RoundedDialog style. Each
 * onViewCreated first gives the recycler a linear layout and the fragment's single
 * delegateAdapter. It then builds a ModelNode that ties AgentsItemsProperty to
 * AgentsFragmentCallback variant 0. Last, it hands the view model, the view's lifecycle owner, an
 * AgentsStateMapper and SideEffectHandler kind 17 to b_2.n.
 */
package ru.selvotec.feature_statements_impl.agents.presentation.ui

import kotlin.reflect.KProperty
import app.sideeffects.SideEffectHandler
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import feature.statements.agents.AgentsViewModel
import agents.AgentsFragmentCallback
import agents.AgentsItemsProperty
import agents.AgentsStateMapper
import app.agents.adapter.AgentItemPredicate
import app.agents.adapter.AgentViewHolderDelegate
import app.agents.adapter.InflaterDelegate
import adapter.diff.ModelNode
import binding.viewBinding
import com.google.android.play.core.appupdate.b_2
import app.mapping.PushSdkAdapter
import app.adapter.delegates2.ItemClickInitializer
import app.ui.binding.statements.AgentsBinding as FragmentAgentsBinding
import adapter.DelegationAdapter as DelegateAdapter
import app.storage2.SessionDao
import app.company.model.DocumentDiffCallback
import app.ui.delegates2.AttachAwareDelegate
import ru.selvotec.R
import app.ratemanager.ui.HiltFragmentBase

class AgentsFragment : HiltFragmentBase(R.layout.fragment_agents, 1) {

    @JvmField
    var pushSdkAdapter: PushSdkAdapter? = null

    /**
     * Only assigned in onViewCreated, so it is null before the first view is made.
     */
    @JvmField
    var modelWatcher: ModelNode? = null

    /**
     * The JvmName moves the delegated property's getter to viewModelLazy, so it does not clash on
     * the JVM with getViewModel() below.
     */
    @get:JvmName("viewModelLazy")
    private val viewModel: AgentsViewModel by viewModels()
    fun getViewModel(): AgentsViewModel = viewModel

    private val binding: FragmentAgentsBinding by viewBinding(FragmentAgentsBinding::bind)

    /**
     * Built once with the fragment, so the same adapter is attached again to every recreated
     * recycler view. The delegate on TITLE_BINDING takes items passing AgentItemPredicate(1), and
     * the one on AGENT_BINDING takes those passing AgentItemPredicate(0). Agent-row clicks go
     * through ItemClickInitializer to AgentsFragmentCallback variant 1.
     */
    @JvmField
    val delegateAdapter = DelegateAdapter(
        DocumentDiffCallback,
        AttachAwareDelegate(
            AgentViewHolderDelegate.TITLE_BINDING,
            AgentItemPredicate(1),
            InflaterDelegate.EMPTY_BINDER,
            InflaterDelegate.TITLE_INFLATER
        ),
        AttachAwareDelegate(
            AgentViewHolderDelegate.AGENT_BINDING,
            AgentItemPredicate(0),
            ItemClickInitializer(11, AgentsFragmentCallback(this, 1)),
            InflaterDelegate.AGENT_INFLATER
        )
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.agentsRecyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = delegateAdapter
        }

        // A new watcher is built on every onViewCreated, before the states come. It replaces the
        // one built for any earlier view of this fragment.
        val builder = SessionDao(6)
        builder.register(AgentsItemsProperty.INSTANCE, AgentsFragmentCallback(this, 0))
        modelWatcher = builder.build()

        b_2.n(viewModel, viewLifecycleOwner, AgentsStateMapper(this, null), SideEffectHandler(17, this), 2)
    }

    override fun getTheme(): Int = R.style.RoundedDialog

    companion object {
        // The delegated properties (the view binding), read by the effects' handler
        // (SideEffectHandler kind 17).
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(AgentsFragment::binding)
    }
}
