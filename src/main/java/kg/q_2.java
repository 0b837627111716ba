package kg;

/** Other name of kotlin.jvm.internal.PropertyReference1Impl, the base class of compiled property references; subclasses give get(receiver). */
public abstract class q_2 extends kotlin.jvm.internal.PropertyReference1Impl {
    public q_2(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
