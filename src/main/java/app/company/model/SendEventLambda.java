/*
 * A two-step state machine: label 0 emits the event and returns the suspended marker if the
 * channel makes it wait, and the resume comes back at label 1 to finish with Unit.
 */
package app.company.model;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import errors.AddressEffect;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

/** The coroutine that ChannelViewModel.sendEvent launches: emits the event into the view model's channel. */
public final class SendEventLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChannelViewModel viewModel;
    public final AddressEffect event;
    public int label;

    public SendEventLambda(ChannelViewModel viewModel, AddressEffect event, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.event = event;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each launch gets a fresh instance at label 0, with the same view model and event.
        return new SendEventLambda(this.viewModel, this.event, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SendEventLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            // The label moves before emit, so a resume after suspension takes the label 1 branch
            // instead of emitting the event twice.
            this.label = 1;
            if (this.viewModel.channel.emit(this.event, this) == suspended) {
                return suspended;
            }
        } else if (this.label == 1) {
            // A failed emit comes back here as the result and is rethrown.
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
