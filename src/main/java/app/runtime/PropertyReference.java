package app.runtime;

/** Other name of kotlin.jvm.internal.PropertyReference1Impl, the base class of compiled property references; subclasses give get(receiver). */
public abstract class PropertyReference extends kotlin.jvm.internal.PropertyReference1Impl {
    public PropertyReference(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
