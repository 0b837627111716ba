package internal;

/** Other name of kotlin.jvm.internal.Lambda, the base class of compiled lambdas. */
public abstract class Lambda extends kotlin.jvm.internal.Lambda {
    public Lambda(int arity) {
        super(arity);
    }
}
