package lambdas;

/** Other name of kotlin.jvm.internal.Lambda, the base class of compiled lambdas. */
public abstract class LambdaBase extends kotlin.jvm.internal.Lambda {
    public LambdaBase(int arity) {
        super(arity);
    }
}
