package app.suspend;

/** Other name of kotlin.coroutines.jvm.internal.SuspendLambda, the base class of compiled suspend lambdas. */
public abstract class SuspendBlock extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendBlock(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }
}
