/*
 * Table that turns a CardPaymentSystem into a small case number for switch statements, indexed by
 * the constant's ordinal.
 */
package ui.cardinput;

import ru.tinkoff.acquiring.sdk.ui.customview.editcard.CardPaymentSystem;

public abstract class CardPaymentSystemMap {

    public static final int[] $SwitchMap$ru$tinkoff$acquiring$sdk$ui$customview$editcard$CardPaymentSystem;

    static {

        // The array is sized to the current enum and every slot starts at 0, which matches no
        // case. VISA maps to 1, and the numbers run up to ARCA at 9.
        int[] ordinals = new int[CardPaymentSystem.values().length];
        try {
            // Each lookup is guarded on its own. A constant missing at run time raises
            // NoSuchFieldError, which is swallowed and leaves that slot at 0 while the remaining
            // slots still fill in.
            ordinals[CardPaymentSystem.VISA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CardPaymentSystem.MASTER_CARD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CardPaymentSystem.MIR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CardPaymentSystem.MAESTRO.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CardPaymentSystem.UNION_PAY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CardPaymentSystem.BELKART.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CardPaymentSystem.ELCART.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CardPaymentSystem.APRA.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CardPaymentSystem.ARCA.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$tinkoff$acquiring$sdk$ui$customview$editcard$CardPaymentSystem = ordinals;
    }
}
