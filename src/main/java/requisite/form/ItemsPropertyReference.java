/*
 * Kotlin property reference that reads the items list from a RequisiteCreationState.
 */
package requisite.form;

public final class ItemsPropertyReference extends kotlin.jvm.internal.PropertyReference1Impl {
    /**
     * A single shared reference; its signature names a getter that returns a java.util.List.
     */
    public static final ItemsPropertyReference ITEMS = new ItemsPropertyReference(RequisiteCreationState.class, "items", "getItems()Ljava/util/List;");

    public ItemsPropertyReference(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }

    @Override
    public final Object get(Object obj) {
        // Returns the same list object the state holds, with no copy; a receiver of another type
        // fails on the cast.
        return ((RequisiteCreationState) obj).items;
    }
}
