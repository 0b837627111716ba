/*
 * Singleton property reference for PageState.items: get casts the receiver to PageState and
 * returns its items field, described to reflection by a getItems getter that returns a List.
 */
package app.navigation.more;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ItemsProperty extends PropertyReference1Impl {
   public static final ItemsProperty instance;

   public Object get(Object receiver) {
      return ((PageState)receiver).items;
   }

   public ItemsProperty(Class owner, String name, String signature) {
      super(owner, name, signature, 0);
   }

   static {
      ItemsProperty property = new ItemsProperty(PageState.class, "items", "getItems()Ljava/util/List;");
      instance = property;
   }
}
