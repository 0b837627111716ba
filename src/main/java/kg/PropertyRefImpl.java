package kg;

/** Other name of kotlin.jvm.internal.PropertyReference0Impl: the metadata of a delegated property (owner, name, getter signature). */
public class PropertyRefImpl extends kotlin.jvm.internal.PropertyReference0Impl {
    public PropertyRefImpl(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
