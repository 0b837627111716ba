package app.lambda;

/** Other name of kotlin.jvm.internal.FunctionReferenceImpl, the base class of compiled function references. */
public abstract class FunctionReferenceBase extends kotlin.jvm.internal.FunctionReferenceImpl {
    public FunctionReferenceBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
