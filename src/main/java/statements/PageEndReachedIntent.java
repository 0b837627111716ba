/*
 * Coroutine body launched by loadNextPage through launchJob. create stores the received argument
 * in syntax, and invokeSuspend casts it to a StateResolver so it can read the current
 * StatementsState. It launches LoadNextPageIntent only when the paging guard passes; otherwise it
 * returns Unit and does nothing.
 */
package statements;

import app.payment3.CoroutineFlowUtils;

// Starts loading the next page unless a page is already loading or the last page is reached.
public final class PageEndReachedIntent extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object syntax;
    public final StatementsViewModel viewModel;

    public PageEndReachedIntent(StatementsViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object syntax, kotlin.coroutines.Continuation continuation) {
        PageEndReachedIntent intent = new PageEndReachedIntent(viewModel, continuation);
        // invokeSuspend depends on this field, and invoke always goes through create, so every run
        // gets a fresh instance that holds the argument.
        intent.syntax = syntax;
        return intent;
    }

    @Override
    public final Object invoke(Object syntax, Object continuation) {
        PageEndReachedIntent intent = (PageEndReachedIntent) create(syntax, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        intent.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        app.context.StateResolver syntax = (app.context.StateResolver) this.syntax;
        Integer page = ((StatementsState) syntax.resolve()).page;
        // A null page counts as page 1. With the initial lastPage of 0, the check 1 < 0 fails and
        // nothing loads; with page 2 and lastPage 5 the next page is launched.
        int currentPage = page != null ? page.intValue() : 1;
        // resolve is called three times, so each of the three checks reads the state that resolve
        // returns at that moment.
        if (!((StatementsState) syntax.resolve()).isPageLoading && currentPage < ((StatementsState) syntax.resolve()).lastPage) {
            StatementsViewModel viewModel = this.viewModel;
            CoroutineFlowUtils.launch(viewModel, false, new LoadNextPageIntent(viewModel, null));
        }
        return kotlin.Unit.INSTANCE;
    }
}
