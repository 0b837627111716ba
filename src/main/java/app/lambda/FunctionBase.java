package app.lambda;

/** Other name of kotlin.jvm.internal.Lambda, the base class of compiled lambdas. */
public abstract class FunctionBase extends kotlin.jvm.internal.Lambda {
    public FunctionBase(int arity) {
        super(arity);
    }
}
