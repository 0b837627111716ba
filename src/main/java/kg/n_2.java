package kg;

/** Short name of kotlin.jvm.internal.MutablePropertyReference1Impl: a reference to a var property. */
public class n_2 extends kotlin.jvm.internal.MutablePropertyReference1Impl {
    public n_2(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
