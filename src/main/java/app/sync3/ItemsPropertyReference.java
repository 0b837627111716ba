/*
 * Property reference to ReplenishmentState.items; get casts the receiver and returns the list
 * field.
 */
package app.sync3;

public final class ItemsPropertyReference extends kotlin.jvm.internal.PropertyReference1Impl {

   public static final ItemsPropertyReference INSTANCE = new ItemsPropertyReference(ReplenishmentState.class, "items", "getItems()Ljava/util/List;");


   @Override
   public final Object get(Object receiver) {
      // Returns the state's own list reference, not a new list.
      return ((ReplenishmentState)receiver).items;
   }

   public ItemsPropertyReference(Class owner, String name, String signature) {
      super(owner, name, signature, 0);
   }
}
