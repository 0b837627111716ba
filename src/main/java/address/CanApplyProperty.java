/*
 * Property accessor that reads the canApply flag of an OrdersLocationSelectionState, with one
 * shared instance built from that class, the name and the getter signature.
 */
package address;

import lambdas.PropertyAccessor;

public final class CanApplyProperty extends PropertyAccessor {
   public static final CanApplyProperty INSTANCE = new CanApplyProperty(OrdersLocationSelectionState.class, "canApply", "getCanApply()Z");

   @Override
   public final Object get(Object receiver) {
      return ((OrdersLocationSelectionState) receiver).canApply;
   }

   public CanApplyProperty(Class receiverClass, String name, String signature) {
      super(receiverClass, name, signature);
   }
}
