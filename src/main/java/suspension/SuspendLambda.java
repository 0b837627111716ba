package suspension;

/** Other name of kotlin.coroutines.jvm.internal.SuspendLambda, the base class of compiled suspend lambdas. */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }
}
