package withdrawal.presentation;

import runtime.PropertyReference;

public final class ButtonStateProperty extends PropertyReference {

    /**
     * Property reference to a WithdrawalState's button state; one shared instance serves all
     * callers.
     */
    public static final ButtonStateProperty INSTANCE = new ButtonStateProperty(WithdrawalState.class, "buttonState", "getButtonState()Lru/selvotec/core/presentation/model/ButtonState;");

    public ButtonStateProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }

    @Override
    public final Object get(Object obj) {
        return ((WithdrawalState) obj).buttonState;
    }
}
