package ru.selvotec.feature_statements_impl.attachments.presentation.ui

import kotlin.reflect.KProperty
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.actions.ActionBuilder
import app.adapter.DelegatesAdapter
import app.company.model.DocumentDiffCallback
import app.adapter.delegates2.DelegateBinding
import app.adapter.delegates2.DelegateInitializer
import adapter.diff.ModelNode
import app.factory.AttachmentsViewModelFactory
import app.hilt2.HiltFragmentBase
import app.mapping.PushSdkAdapter
import app.providers.FactoryProducer
import app.rating.NavigationClickListener
import app.sideeffects.SideEffectHandler
import app.statements.StatementAttachmentsViewModel
import ui.attachments.AttachmentsStateCollector
import ui.attachments.AttachmentsUiHandler
import ui.attachments.IsLoadingProperty
import ui.attachments.ItemsProperty
import app.ui.attachments.items.AttachmentBindingInflater
import app.ui.attachments.items.AttachmentItemFilter
import app.ui.attachments.items.AttachmentLayoutInflater
import app.ui.binding.viewBindingDelegate
import com.google.android.play.core.appupdate.b_2
import ru.selvotec.R
import ru.selvotec.feature_statements_impl.databinding.FragmentStatementAttachmentsBinding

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
    lateinit var viewModelFactory: AttachmentsViewModelFactory
    lateinit var dispatcher: PushSdkAdapter
    /**
     * Rebuilt on every onViewCreated, so it always holds handlers bound to the current view.
     */
    lateinit var actionHandlers: ModelNode

    override val viewModel: StatementAttachmentsViewModel by viewModels(factoryProducer = FactoryProducer(14, this))

    val viewBinding: FragmentStatementAttachmentsBinding by viewBindingDelegate(
        this,
        FragmentStatementAttachmentsBinding::bind
    )

    /**
     * Created once per fragment instance and reattached to each new RecyclerView; item rows call
     * back through handler variant 2.
     */
    val bindingProperties = DelegatesAdapter(
        DocumentDiffCallback,
        DelegateBinding(
            AttachmentBindingInflater,
            AttachmentItemFilter(3),
            DelegateInitializer(12, AttachmentsUiHandler(this, 2)),
            AttachmentLayoutInflater
        )
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Nothing in this class enables the parent again.
        viewBinding.lParent.isEnabled = false
        viewBinding.header.setNavigationOnClickListener(NavigationClickListener(18, this))

        val recyclerView = viewBinding.recyclerView
        U()
        val manager = LinearLayoutManager(1)
        recyclerView.adapter = bindingProperties
        recyclerView.layoutManager = manager

        b_2.n(viewModel, p(), AttachmentsStateCollector(this, null), SideEffectHandler(19, this), 2)

        // Each state property gets its own handler: variant 0 for items, 1 for the loading flag.
        val builder = ActionBuilder(6)
        builder.add(ItemsProperty, AttachmentsUiHandler(this, 0))
        builder.add(IsLoadingProperty, AttachmentsUiHandler(this, 1))
        actionHandlers = builder.build()
    }

    companion object {
        // The delegated properties (the view binding), read by the effects' handler
        // (SideEffectHandler kind 19).
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(StatementAttachmentsFragment::viewBinding)
    }
}
