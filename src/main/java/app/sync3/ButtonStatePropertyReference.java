package app.sync3;

/**
 * Exposes ReplenishmentState.buttonState as a property reference; get casts its receiver and reads
 * the field directly.
 */
public final class ButtonStatePropertyReference extends kotlin.jvm.internal.PropertyReference1Impl {

   public static final ButtonStatePropertyReference INSTANCE = new ButtonStatePropertyReference(ReplenishmentState.class, "buttonState", "getButtonState()Lru/selvotec/core/presentation/model/ButtonState;");


   @Override
   public final Object get(Object receiver) {
      // A receiver that is not a ReplenishmentState fails here with ClassCastException.
      return ((ReplenishmentState)receiver).buttonState;
   }

   public ButtonStatePropertyReference(Class owner, String name, String signature) {
      super(owner, name, signature, 0);
   }
}
