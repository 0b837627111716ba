package dg;

/** Other name of kotlin.coroutines.jvm.internal.SuspendLambda (as dg.SuspendLambda), the base of compiled suspend lambdas. */
public abstract class i_2 extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public i_2(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }
}
