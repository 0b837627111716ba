package app.navigation.more;

import kg.q_2;

/**
 * Property reference to PageState.items. The receiver must be a PageState.
 */
public final class ItemsProperty extends q_2 {
   public static final ItemsProperty instance;

   public Object get(Object receiver) {
      return ((PageState)receiver).items;
   }

   public ItemsProperty(Class owner, String name, String signature) {
      super(owner, name, signature);
   }

   static {
      ItemsProperty property = new ItemsProperty(PageState.class, "items", "getItems()Ljava/util/List;");
      instance = property;
   }
}
