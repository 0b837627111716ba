/*
 * Reference to the buttonState property of WithdrawalState, usable wherever a property getter is
 * passed as a value.
 */
package withdrawal.presentation;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ButtonStateProperty extends PropertyReference1Impl {

    public static final ButtonStateProperty INSTANCE = new ButtonStateProperty(WithdrawalState.class, "buttonState", "getButtonState()Lru/selvotec/core/presentation/model/ButtonState;");

    public ButtonStateProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }

    @Override
    public final Object get(Object obj) {
        // Throws ClassCastException unless the argument is a WithdrawalState.
        return ((WithdrawalState) obj).buttonState;
    }
}
