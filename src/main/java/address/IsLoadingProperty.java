/*
 * Property accessor that reads the isLoading flag of an OrdersLocationSelectionState, with one
 * shared instance built from that class, the name and the getter signature.
 */
package address;

import lambdas.PropertyAccessor;

public final class IsLoadingProperty extends PropertyAccessor {
   public static final IsLoadingProperty INSTANCE = new IsLoadingProperty(OrdersLocationSelectionState.class, "isLoading", "isLoading()Z");

   @Override
   public final Object get(Object receiver) {
      return ((OrdersLocationSelectionState) receiver).isLoading;
   }

   public IsLoadingProperty(Class receiverClass, String name, String signature) {
      super(receiverClass, name, signature);
   }
}
