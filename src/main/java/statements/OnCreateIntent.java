package statements;

import intents.IntentExtensions;

// Runs once when the container is created and starts the initial loads.
public final class OnCreateIntent extends dg.i_2 implements jg.c_2 {
    public final StatementsViewModel viewModel;

    public OnCreateIntent(StatementsViewModel viewModel, bg.e_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final bg.e_2 create(Object value, bg.e_2 continuation) {
        return new OnCreateIntent(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object syntax, Object continuation) {
        // Each call builds a fresh intent bound to the same view model, runs it at once, discards
        // its result and returns unit.
        OnCreateIntent intent = (OnCreateIntent) create(syntax, (bg.e_2) continuation);
        xf.p_2 unit = xf.p_2.a;
        intent.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        StatementsViewModel viewModel = this.viewModel;
        // Statements and counts are launched as separate jobs, so neither waits for the other.
        IntentExtensions.launch(viewModel, true, new LoadStatementsIntent(viewModel, null));
        IntentExtensions.launch(viewModel, false, new LoadCountsIntent(viewModel, null));
        return xf.p_2.a;
    }
}
