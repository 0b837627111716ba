/*
 * Lets the user enter a reason and reject a statement, optionally as an approver. Text changes and
 * the reject button go straight to the view model, which is built from the "statement_id" argument
 * and the optional "approval_id" argument. Both the toolbar cross and the system back close the
 * screen by popping the navigation back stack. State changes flow back through a ModelNode whose
 * watchers toggle the button and the input, and effects go to a SideEffectHandler of kind 20.
 */
package ru.selvotec.feature_statements_impl.rejection.ui

import kotlin.reflect.KProperty
import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import adapter.diff.ModelNode
import app.keyboard.KeyboardVisibility
import app.rejection.RejectionAction
import app.company.model.LazyProvider
import app.hilt2.HiltFragmentBase
import app.sideeffects.SideEffectHandler
import app.statements.StatementRejectionState
import app.statements.StatementRejectionViewModel
import app.storage2.ModelNodeBuilder as ActionBuilder
import backpress.addOnBackPressedCallback
import click.setSafeOnClickListener
import com.google.android.play.core.appupdate.b_2
import di.StatementRejectionFactory
import fingerprint.FingerprintScanner
import ru.selvotec.R
import ru.selvotec.feature_statements_impl.databinding.FragmentStatementRejectionBinding
import viewbinding.viewBindingLazy

class StatementRejectionFragment :
    HiltFragmentBase(R.layout.fragment_statement_rejection, 20) {

    lateinit var viewModelFactory: StatementRejectionFactory
    lateinit var dispatcher: FingerprintScanner
    lateinit var actionHandlers: ModelNode

    /**
     * The factory builds the view model for the statement (and the approval, when the user rejects
     * as an approver) that the details screen names.
     */
    @get:JvmName("viewModelLazy")
    private val viewModel: StatementRejectionViewModel by viewModels {
        // statement_id is required, and the !! throws if it is missing; approval_id may be null
        // and is passed on as is.
        LazyProvider { viewModelFactory.create(requireArguments().getString("statement_id")!!, requireArguments().getString("approval_id")) }
    }
    override fun getViewModel(): StatementRejectionViewModel = viewModel

    val viewBinding by viewBindingLazy(FragmentStatementRejectionBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.btnStatementRejection.setSafeOnClickListener(viewModel::onRejectClick)

        // Sends the whole current text after every edit, not just the change, so the view model
        // always holds the latest reason.
        viewBinding.etStatementRejectionReason.doAfterTextChanged { viewModel.onReasonChanged(it.toString()) }

        viewBinding.toolbar.setNavigationIcon(R.drawable.ic_stroke_cross)
        // Same action as the back press below, so both ways out behave alike.
        viewBinding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }

        addOnBackPressedCallback(requireActivity(), viewLifecycleOwner) { findNavController().popBackStack() }
        // The bottom navigation hides while the keyboard is up (RejectionAction 1: this screen).
        KeyboardVisibility.observe(requireActivity(), viewLifecycleOwner, RejectionAction(this, 1))

        val builder = ActionBuilder(6)
        builder.watch(StatementRejectionState::canReject) { viewBinding.btnStatementRejection.isEnabled = it }
        // While loading, the reason field is locked and the button shows its loading state, so the
        // reason cannot be edited during a pending request.
        builder.watch(StatementRejectionState::isLoading) {
            viewBinding.etStatementRejectionReason.isEnabled = !it
            viewBinding.btnStatementRejection.setLoading(it)
        }
        actionHandlers = builder.build()

        // actionHandlers is lateinit and assigned just above. A state delivered before that
        // assignment would throw UninitializedPropertyAccessException, so this call must stay
        // after the build.
        b_2.n(viewModel, viewLifecycleOwner, { state, _ -> actionHandlers.invoke(state) }, { effect, _ -> SideEffectHandler(20, this).invoke(effect, null) }, 2)
    }

    companion object {
        // The delegated properties (the view binding), read by the effects' handler
        // (SideEffectHandler kind 20).
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(StatementRejectionFragment::viewBinding)
    }
}
