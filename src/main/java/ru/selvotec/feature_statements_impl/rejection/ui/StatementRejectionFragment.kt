package ru.selvotec.feature_statements_impl.rejection.ui

import kotlin.reflect.KProperty
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.x2_2
import androidx.fragment.app.viewModels
import app.actions.ActionBuilder
import app.activity.result.ActivityResultHandler
import adapter.diff.ModelNode
import app.factory.RejectionViewModelFactory
import app.hilt2.HiltFragmentBase
import app.rejection.RejectionAction
import app.rejection.RejectionBindingInfo
import app.rejection.RejectionLoadingInfo
import app.rejection.RejectionStateCollector
import app.rejection.RejectionUiHandler
import app.sideeffects.SideEffectHandler
import app.statements.StatementRejectionViewModel
import app.ui.back.BackPressHandler
import app.ui.back.handleBackPressed
import app.ui.binding.viewBindingDelegate
import app.ui.view.bind
import com.google.android.play.core.appupdate.b_2
import ru.selvotec.R
import ru.selvotec.feature_statements_impl.databinding.FragmentStatementRejectionBinding

/**
 * Screen with a rejection reason field and a confirm button.
 */
class StatementRejectionFragment :
    HiltFragmentBase(R.layout.fragment_statement_rejection, 20) {

    lateinit var viewModelFactory: RejectionViewModelFactory
    lateinit var dispatcher: ActivityResultHandler
    lateinit var actionHandlers: ModelNode

    /**
     * RejectionAction with argument 1 supplies the factory; with 0 it is the button action below.
     */
    override val viewModel: StatementRejectionViewModel by viewModels(factoryProducer = RejectionAction(this, 1))

    val viewBinding: FragmentStatementRejectionBinding by viewBindingDelegate(
        this,
        FragmentStatementRejectionBinding::bind
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.btnStatementRejection.bind(RejectionAction(this, 0))

        viewBinding.etStatementRejectionReason.addTextChangedListener(x2_2(12, this))

        // Back handling is registered again with each new view, alongside the other listeners.
        handleBackPressed(S(), p(), BackPressHandler(this, 1))

        // Built before state collection starts below, so actionHandlers is already assigned when
        // that call runs.
        val builder = ActionBuilder(6)
        builder.add(RejectionBindingInfo, RejectionUiHandler(this, 0))
        builder.add(RejectionLoadingInfo, RejectionUiHandler(this, 1))
        actionHandlers = builder.build()

        b_2.n(viewModel, p(), RejectionStateCollector(this, null), SideEffectHandler(20, this), 2)
    }

    companion object {
        // The delegated properties (the view binding), read by the effects' handler
        // (SideEffectHandler kind 20).
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(StatementRejectionFragment::viewBinding)
    }
}
