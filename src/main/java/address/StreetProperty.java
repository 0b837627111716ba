/*
 * Property accessor that reads the street string of an OrdersLocationSelectionState, with one
 * shared instance built from that class, the name and the getter signature.
 */
package address;

import lambdas.PropertyAccessor;

public final class StreetProperty extends PropertyAccessor {
   public static final StreetProperty INSTANCE = new StreetProperty(OrdersLocationSelectionState.class, "street", "getStreet()Ljava/lang/String;");

   @Override
   public final Object get(Object receiver) {
      return ((OrdersLocationSelectionState) receiver).street;
   }

   public StreetProperty(Class receiverClass, String name, String signature) {
      super(receiverClass, name, signature);
   }
}
