/*
 * Suspend-state holder for BannerViewModel.load$default. Its fields keep the receiver, the
 * resolvers, the intermediate results and the label across suspension. When resumed, invokeSuspend
 * stores the outcome in result2, sets the top bit of label and re-enters load$default with itself
 * as the continuation.
 */
package app.home;

import app.context.StateResolver;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HomeLoadContinuation extends ContinuationImpl {
    public BannerViewModel receiver;
    public Object result;
    public StateResolver action;
    public StateResolver previousAction;
    public Object result2;
    public int label;
    public final BannerViewModel viewModel;

    public HomeLoadContinuation(BannerViewModel bannerViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = bannerViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result2 = obj;
        this.label |= Integer.MIN_VALUE;
        return BannerViewModel.load$default(this, null, null, this.viewModel);
    }
}
