package ru.selvotec.feature_statements_impl.attachments.presentation.ui

import kotlin.reflect.KProperty
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.storage2.ModelNodeBuilder as ActionBuilder
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter as DelegatesAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import app.adapter.delegates2.StatementRowDiffCallback as DocumentDiffCallback
import adapter.diff.ModelNode
import app.company.model.LazyProvider
import app.hilt2.HiltFragmentBase
import app.mapping.PushSdkAdapter
import app.rating.NavigationClickListener
import app.sideeffects.SideEffectHandler
import app.statements.StatementAttachmentsState
import app.statements.StatementViewModel as StatementAttachmentsViewModel
import app.statements.openAttachment
import viewbinding.viewBindingLazy as viewBindingDelegate
import com.google.android.play.core.appupdate.b_2
import di.StatementAttachmentsFactory
import ru.selvotec.R
import ru.selvotec.feature_statements_impl.databinding.FragmentStatementAttachmentsBinding
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementAttachmentModel
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementModel

/**
 * Screen listing a statement's attachments in one RecyclerView, fed by
 * StatementAttachmentsViewModel.
 */
class StatementAttachmentsFragment :
    HiltFragmentBase(R.layout.fragment_statement_attachments, 19) {

    /**
     * Lateinit: reading any of these before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: StatementAttachmentsFactory
    lateinit var dispatcher: PushSdkAdapter
    /**
     * Rebuilt on every onViewCreated, so it always holds handlers bound to the current view.
     */
    lateinit var actionHandlers: ModelNode

    /** The factory builds the view model for the statement that the details screen hands over. */
    @get:JvmName("viewModelLazy")
    private val viewModel: StatementAttachmentsViewModel by viewModels {
        LazyProvider { viewModelFactory.create(requireArguments().getParcelable<StatementModel>("statement")!!) }
    }
    override fun getViewModel(): StatementAttachmentsViewModel = viewModel

    val viewBinding by viewBindingDelegate(FragmentStatementAttachmentsBinding::bind)

    /**
     * Created once per fragment instance and reattached to each new RecyclerView; a tapped row is
     * downloaded and opened.
     */
    val bindingProperties = DelegatesAdapter<Any>(
        DocumentDiffCallback,
        adapterDelegate<StatementAttachmentModel, Any>(android.R.layout.simple_list_item_1) {
            itemView.setOnClickListener { viewModel.openAttachment(item) }
            bind { (itemView as TextView).text = item.name }
        }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Nothing in this class enables the parent again.
        viewBinding.lParent.isEnabled = false
        viewBinding.header.setNavigationOnClickListener(NavigationClickListener(18, this))

        val recyclerView = viewBinding.recyclerView
        val manager = LinearLayoutManager(requireContext())
        recyclerView.adapter = bindingProperties
        recyclerView.layoutManager = manager

        // Each state property gets its own handler: the items, and the loading flag.
        val builder = ActionBuilder(6)
        builder.watch(StatementAttachmentsState::attachments) { bindingProperties.items = it.filterNotNull() }
        builder.watch(StatementAttachmentsState::isDownloading) { viewBinding.loading.isVisible = it }
        actionHandlers = builder.build()

        b_2.n(viewModel, viewLifecycleOwner, { state, _ -> actionHandlers.invoke(state) }, { effect, _ -> SideEffectHandler(19, this).invoke(effect, null) }, 2)
    }

    companion object {
        // The delegated properties (the view binding), read by the effects' handler
        // (SideEffectHandler kind 19).
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(StatementAttachmentsFragment::viewBinding)
    }
}
