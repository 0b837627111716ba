package kg;

/** Other name of kotlin.jvm.internal.Lambda, the base class of compiled lambdas. */
public abstract class l_2 extends kotlin.jvm.internal.Lambda {
    public l_2(int arity) {
        super(arity);
    }
}
