package dg;

/** Other name of kotlin.coroutines.jvm.internal.ContinuationImpl, the frame of a compiled suspend function. */
public abstract class h_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public h_2(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
