package kg;

/** Other name of kotlin.jvm.internal.AdaptedFunctionReference: a bound reference to a member function. */
public class a_2 extends kotlin.jvm.internal.AdaptedFunctionReference {
    /** The bound receiver, under the short name that the compiled callers read. */
    public final Object a;

    public a_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
        this.a = this.receiver;
    }

    public a_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
        this.a = receiver;
    }
}
