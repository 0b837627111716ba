package kg;

/** Other name of kotlin.jvm.internal.FunctionReferenceImpl: a bound reference to a member function. */
public class FunctionReference extends kotlin.jvm.internal.FunctionReferenceImpl {
    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
