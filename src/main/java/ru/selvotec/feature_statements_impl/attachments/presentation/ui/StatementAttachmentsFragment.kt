/*
 * Shows a statement's attachments as a list of plain text rows and passes view-model output to
 * helper handlers. The view model is created lazily from the "statement" argument through the
 * injected factory. onViewCreated attaches the shared adapter and binds the items and loading
 * properties to two AttachmentsUiHandler variants in a ModelNode. It then hands the view model,
 * the view lifecycle owner, an AttachmentsStateCollector and a SideEffectHandler lambda to b_2.n.
 * Row taps go to a third handler variant.
 */
package ru.selvotec.feature_statements_impl.attachments.presentation.ui

import kotlin.reflect.KProperty
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.storage2.ModelNodeBuilder as ActionBuilder
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter as DelegatesAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import app.company.model.DocumentDiffCallback
import app.context3.ItemMatcher
import adapter.diff.ModelNode
import app.company.model.LazyProvider
import app.hilt2.HiltFragmentBase
import app.mapping.PushSdkAdapter
import app.rating.NavigationClickListener
import app.sideeffects.SideEffectHandler
import app.statements.StatementViewModel as StatementAttachmentsViewModel
import viewbinding.viewBindingLazy as viewBindingDelegate
import com.google.android.play.core.appupdate.b_2
import attachment.AttachmentItem
import di.StatementAttachmentsFactory
import ru.selvotec.R
import ru.selvotec.feature_statements_impl.databinding.FragmentStatementAttachmentsBinding
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementModel
import ui.attachments.AttachmentsStateCollector
import ui.attachments.AttachmentsUiHandler
import ui.attachments.IsLoadingProperty
import ui.attachments.ItemsProperty

class StatementAttachmentsFragment :
    HiltFragmentBase(R.layout.fragment_statement_attachments, 19) {

    lateinit var viewModelFactory: StatementAttachmentsFactory
    lateinit var mapper: PushSdkAdapter
    lateinit var modelWatcher: ModelNode

    /** The factory builds the view model for the statement that the details screen hands over. */
    @JvmField
    val viewModel: Lazy<StatementAttachmentsViewModel> = viewModels {
        // Runs only on the first read of viewModel.value, from getViewModel or onViewCreated.
        // requireArguments throws when the fragment has no arguments, and the !! throws when
        // "statement" is absent or null.
        LazyProvider { viewModelFactory.create(requireArguments().getParcelable<StatementModel>("statement")!!) }
    }
    override fun getViewModel(): StatementAttachmentsViewModel = viewModel.value

    val binding by viewBindingDelegate(FragmentStatementAttachmentsBinding::bind)

    /**
     * Created once per fragment instance and reattached to each new RecyclerView; a tapped row is
     * downloaded and opened (handler variant 2), while no download runs.
     */
    @JvmField
    val adapter = DelegatesAdapter<ItemMatcher>(
        DocumentDiffCallback,
        adapterDelegate<AttachmentItem, ItemMatcher>(android.R.layout.simple_list_item_1) {
            // Disabled rows ignore taps. The enabled flag set in bind below comes from the same
            // item, so a row that looks disabled also does nothing.
            itemView.setOnClickListener { if (item.isEnabled) AttachmentsUiHandler(this@StatementAttachmentsFragment, 2).invoke(item) }
            bind {
                (itemView as TextView).text = item.name
                itemView.isEnabled = item.isEnabled
            }
        }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lParent.isEnabled = false
        binding.header.setNavigationOnClickListener(NavigationClickListener(18, this))

        val recyclerView = binding.recyclerView
        val manager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        recyclerView.layoutManager = manager

        val builder = ActionBuilder(6)
        // Handler variant 0 receives the items property and variant 1 the loading property, while
        // variant 2 serves row taps in the adapter.
        builder.bind(ItemsProperty.INSTANCE, AttachmentsUiHandler(this, 0))
        builder.bind(IsLoadingProperty.INSTANCE, AttachmentsUiHandler(this, 1))
        // Kept in a field so the built node outlives this method.
        modelWatcher = builder.build()

        // Each effect goes to a SideEffectHandler of kind 19, the same number passed to the base
        // class; its second argument is always null here.
        b_2.n(viewModel.value, viewLifecycleOwner, AttachmentsStateCollector(this, null), { effect, _ -> SideEffectHandler(19, this).invoke(effect, null) }, 2)
    }

    companion object {
        // The delegated properties (the view binding), read by the effects' handler
        // (SideEffectHandler kind 19).
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(StatementAttachmentsFragment::binding)
    }
}
