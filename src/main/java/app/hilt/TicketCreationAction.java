/*
 * No-argument action bound to a TicketCreationFragment, whose kind picks one of three steps.
 * invoke always delegates to run and returns Unit, whatever the kind. Kind 0 calls b_2.l with the
 * fragment and its V() value, then passes a SubmitTicketContinuation for the view model to
 * CoroutineFlowUtils.collectFromSource. Kind 1 makes the same b_2.l call and then calls p() on the
 * fragment's navigation controller. Any other kind skips b_2.l and passes a
 * ChallengeCallbackRegistry to collectFromSource.
 */
package app.hilt;

import app.payment3.CoroutineFlowUtils;
import app.ticket.creation.ChallengeCallbackRegistry;
import app.ticket.creation.SubmitTicketContinuation;
import ticket.creation.TicketCreationViewModel;

import com.google.android.play.core.appupdate.b_2;

import kotlin.jvm.internal.Lambda;

import app.function.NullaryFunction;

import ru.sollazo.feature_technical_support.tickets.presentation.creation.ui.TicketCreationFragment;

public final class TicketCreationAction extends Lambda implements NullaryFunction {
    
    /**
     * Fixed at construction. 0 and 1 have their own cases, and every other value runs the default
     * branch.
     */
    public final int kind;
    
    public final TicketCreationFragment fragment;
    
    public TicketCreationAction(TicketCreationFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }
    
    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                run();
                break;
            case 1:
                run();
                break;
            default:
                run();
                break;
        }
        return unit;
    }
    
    public final void run() {
        int kind = this.kind;
        TicketCreationFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                {
                    b_2.l(fragment, fragment.V());
                    TicketCreationViewModel viewModel = fragment.getViewModel();
                    // getClass() throws NullPointerException if getViewModel returned null, before
                    // any work is passed on.
                    viewModel.getClass();
                    CoroutineFlowUtils.collectFromSource(viewModel, true, new SubmitTicketContinuation(viewModel, null));
                    break;
                }
            case 1:
                {
                    b_2.l(fragment, fragment.V());
                    fragment.findNavController().p();
                    break;
                }
            default:
                {
                    TicketCreationViewModel viewModel = fragment.getViewModel();
                    viewModel.getClass();
                    CoroutineFlowUtils.collectFromSource(viewModel, true, new ChallengeCallbackRegistry(viewModel, null));
                    break;
                }
        }
    }
}
