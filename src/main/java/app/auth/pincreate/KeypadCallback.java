/*
 * One-argument callback that appends a typed character to the pin view of a PinBinding. The index
 * 0 branch and the default do the same append, so the index does not change the behaviour.
 */
package app.auth.pincreate;

import ui.binding2.PinBinding;

public final class KeypadCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PinBinding keypad;
    public final int index;

    public KeypadCallback(PinBinding pinBinding, int i) {
	    super(1);
	    this.index = i;
        this.keypad = pinBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        PinBinding pinBinding = keypad;
        switch (index) {
            case 0:
                pinBinding.pinView.append(((Character) obj).charValue());
                return unit;
            default:
                pinBinding.pinView.append(((Character) obj).charValue());
                return unit;
        }
    }
}
