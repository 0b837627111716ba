/*
 * Zero-argument supplier tied to a CreateStatementFragment, with kind choosing what invoke
 * returns. Kind 0 sends a LoadTemplateAction through the view model and returns Unit. Kind 1
 * returns the fragment's child FragmentManager. Any other kind builds a LazyProvider from the
 * template and agent in the fragment's arguments.
 */
package statements.creation.state;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.k_2;

import app.company.model.LazyProvider;

import app.payment3.CoroutineFlowUtils;

import app.support.AppUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ru.selvotec.core_domain.model.Agent;
import ru.selvotec.feature_statements_impl.statements.presentation.creation.ui.CreateStatementFragment;
import ru.selvotec.feature_statements_impl.statementtemplates.domain.model.TemplateModel;

import statements3.CreateStatementViewModel;
import statements.creation.viewmodel.LoadTemplateAction;

public final class FragmentProvider extends Lambda implements Function0 {

    public final int kind;
    public final CreateStatementFragment fragment;

    public FragmentProvider(CreateStatementFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                CreateStatementViewModel viewModel = fragment.getViewModel();
                // Throws NullPointerException if getViewModel returned null, before the action is
                // sent.
                viewModel.getClass();
                CoroutineFlowUtils.collectFromSource(viewModel, true, new LoadTemplateAction(viewModel, null));
                return Unit.INSTANCE;
            case 1:
                FragmentManager cfm = fragment.getChildFragmentManager();
                AppUtilsKt.requireNotNullNamed(cfm, "getChildFragmentManager(...)");
                return cfm;
            default:
                // requireArguments throws IllegalStateException when the fragment has no
                // arguments; a missing template or agent key yields null, which the casts let
                // through.
                TemplateModel template = (TemplateModel) fragment.requireArguments().getParcelable("template");
                Agent agent = (Agent) fragment.requireArguments().getParcelable("agent");
                k_2 factory = new k_2(fragment, template, agent, 9);
                // A new LazyProvider is built on each call.
                return new LazyProvider(factory);
        }
    }
}
