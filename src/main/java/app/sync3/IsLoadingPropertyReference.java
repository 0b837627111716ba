/*
 * Property reference to ReplenishmentState.isLoading; get casts the receiver and returns the flag
 * boxed as a Boolean.
 */
package app.sync3;

public final class IsLoadingPropertyReference extends kotlin.jvm.internal.PropertyReference1Impl {

   public static final IsLoadingPropertyReference INSTANCE = new IsLoadingPropertyReference(ReplenishmentState.class, "isLoading", "isLoading()Z");


   @Override
   public final Object get(Object receiver) {
      // A receiver that is not a ReplenishmentState throws ClassCastException.
      return ((ReplenishmentState)receiver).isLoading;
   }

   public IsLoadingPropertyReference(Class owner, String name, String signature) {
      super(owner, name, signature, 0);
   }
}
