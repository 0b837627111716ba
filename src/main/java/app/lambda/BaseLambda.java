package app.lambda;

/** Other name of kotlin.jvm.internal.Lambda, the base class of compiled lambdas. */
public abstract class BaseLambda extends kotlin.jvm.internal.Lambda {
    public BaseLambda(int arity) {
        super(arity);
    }
}
