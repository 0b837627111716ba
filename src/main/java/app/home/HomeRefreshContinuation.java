/*
 * Suspend-state holder for BannerViewModel.refresh$default, keeping the state, the resolver and
 * the label between suspension points. On resumption invokeSuspend saves the outcome in result,
 * sets the top bit of label and re-enters refresh$default with itself as the continuation.
 */
package app.home;

import app.context.StateResolver;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HomeRefreshContinuation extends ContinuationImpl {
    public Object state;
    public StateResolver action;
    public Object result;
    public int label;
    public final BannerViewModel viewModel;

    public HomeRefreshContinuation(BannerViewModel bannerViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = bannerViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return BannerViewModel.refresh$default(this.viewModel, null, false, this);
    }
}
