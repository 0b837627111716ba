package app.sync3;

public final class ButtonStatePropertyReference extends kg.q_2 {

   public static final ButtonStatePropertyReference INSTANCE = new ButtonStatePropertyReference(ReplenishmentState.class, "buttonState", "getButtonState()Lru/selvotec/core/presentation/model/ButtonState;");


   @Override
   public final Object get(Object receiver) {
      return ((ReplenishmentState)receiver).buttonState;
   }

   public ButtonStatePropertyReference(Class owner, String name, String signature) {
      super(owner, name, signature);
   }
}
