/*
 * Property accessor that reads the isStreetFieldEnabled flag of an OrdersLocationSelectionState,
 * with one shared instance built from that class, the name and the getter signature.
 */
package address;

import lambdas.PropertyAccessor;

public final class StreetFieldEnabledProperty extends PropertyAccessor {
   public static final StreetFieldEnabledProperty INSTANCE = new StreetFieldEnabledProperty(OrdersLocationSelectionState.class, "isStreetFieldEnabled", "isStreetFieldEnabled()Z");

   @Override
   public final Object get(Object receiver) {
      return ((OrdersLocationSelectionState) receiver).isStreetFieldEnabled;
   }

   public StreetFieldEnabledProperty(Class receiverClass, String name, String signature) {
      super(receiverClass, name, signature);
   }
}
