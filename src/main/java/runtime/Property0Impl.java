package runtime;

/** Other name of kotlin.jvm.internal.PropertyReference0Impl: the metadata of a delegated property (owner, name, getter signature). */
public class Property0Impl extends kotlin.jvm.internal.PropertyReference0Impl {
    public Property0Impl(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
