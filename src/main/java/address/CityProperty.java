/*
 * Property accessor that reads the city string of an OrdersLocationSelectionState, with one shared
 * instance built from that class, the name and the getter signature.
 */
package address;

import lambdas.PropertyAccessor;

public final class CityProperty extends PropertyAccessor {
   public static final CityProperty INSTANCE = new CityProperty(OrdersLocationSelectionState.class, "city", "getCity()Ljava/lang/String;");

   @Override
   public final Object get(Object receiver) {
      return ((OrdersLocationSelectionState) receiver).city;
   }

   public CityProperty(Class receiverClass, String name, String signature) {
      super(receiverClass, name, signature);
   }
}
