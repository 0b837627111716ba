package app.company.model;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.KotlinNothingValueException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

/**
 * The coroutine that LayoutFragment launches when its view is created (as ConfigLoader is for
 * BaseFragment): it collects the one-off effects of the screen's view model (its channel) and hands
 * each to EventCollector, which shows it. It runs until the view's lifecycle scope ends.
 */
public final class ObserveEventsLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LayoutFragment fragment;
    public int label;

    public ObserveEventsLambda(LayoutFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ObserveEventsLambda(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ObserveEventsLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            EventCollector handler = new EventCollector(this.fragment, null);
            this.label = 1;
            if (this.fragment.getViewModel().channel.collect((effect, completion) -> handler.invoke(effect, completion), this) == suspended) {
                return suspended;
            }
        } else if (this.label == 1) {
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // A shared flow's collection never ends normally.
        throw new KotlinNothingValueException();
    }
}
