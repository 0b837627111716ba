package lambdas;

/** Other name of kotlin.jvm.internal.Lambda, the base class of compiled lambdas. */
public abstract class ArityFunction extends kotlin.jvm.internal.Lambda {
    public ArityFunction(int arity) {
        super(arity);
    }
}
