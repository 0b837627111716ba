/*
 * Turns a fragment event into a view model action. Each instance holds the fragment and a case
 * number, and calling it launches one intent on the fragment's view model through
 * CoroutineFlowUtils. Case 0 sends OpenStatementIntent, case 1 sends DismissErrorIntent, and every
 * other number sends ClearStatementsIntent.
 */
package statements.ui;

import app.payment3.CoroutineFlowUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ru.selvotec.feature_statements_impl.statements.presentation.main.ui.StatementsFragment;

import statements.ClearStatementsIntent;
import statements.DismissErrorIntent;
import statements.OpenStatementIntent;
import statements.StatementsViewModel;

public final class StatementsActionHandler extends Lambda implements Function0 {
    // Selects which view model action this handler launches
    public final int caseIndex;
    public final StatementsFragment fragment;

    public StatementsActionHandler(StatementsFragment statementsFragment, int i) {
        // Arity 0 marks this as a Kotlin function that takes no arguments.
        super(0);
        this.caseIndex = i;
        this.fragment = statementsFragment;
    }

    public final void perform() {
        StatementsFragment statementsFragment = this.fragment;
        switch (this.caseIndex) {
            case 0: {
                // The view model is fetched from the fragment on every call rather than held in a
                // field.
                StatementsViewModel viewModel = statementsFragment.getViewModel();
                CoroutineFlowUtils.launch(viewModel, false, new OpenStatementIntent(2, null));
                return;
            }
            case 1: {
                StatementsViewModel viewModel1 = statementsFragment.getViewModel();
                CoroutineFlowUtils.launch(viewModel1, false, new DismissErrorIntent(2, null));
                return;
            }
            // Any caseIndex other than 0 or 1, negative values included, lands here and sends the
            // clear intent.
            default: {
                StatementsViewModel viewModel2 = statementsFragment.getViewModel();
                CoroutineFlowUtils.launch(viewModel2, false, new ClearStatementsIntent(2, null));
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                perform();
                return unit;
            case 1:
                perform();
                return unit;
            default:
                perform();
                return unit;
        }
    }
}
