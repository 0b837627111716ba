/*
 * Asks the referrals view model for its next page, written as a Kotlin SuspendLambda taking two
 * arguments. create makes a fresh copy bound to the caller's completion and stores the first
 * argument as resolver. invoke builds that copy, runs invokeSuspend once and returns Unit whatever
 * loadMore did. invokeSuspend rethrows a failed earlier result, then calls loadMore.
 */
package app.referrals;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.context.StateResolver;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

/** The referral line's next page, as its list's load-more listener asks for it (role 9). */
public final class LoadMoreReferralsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object resolver;
    public final ReferralsViewModel viewModel;

    public LoadMoreReferralsContinuation(ReferralsViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object resolver, Continuation completion) {
        LoadMoreReferralsContinuation continuation = new LoadMoreReferralsContinuation(viewModel, completion);
        continuation.resolver = resolver;
        return continuation;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The first argument is cast to StateResolver, so passing any other type throws
        // ClassCastException here.
        LoadMoreReferralsContinuation continuation = (LoadMoreReferralsContinuation) create((StateResolver) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Repeated calls are harmless: loadMore itself returns early while a page is loading or
        // once currentPage has reached totalPages.
        this.viewModel.loadMore();
        return Unit.INSTANCE;
    }
}
