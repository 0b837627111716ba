/*
 * A second ordinal-to-case table for CardPaymentSystem with its own numbering: MASTER_CARD is 1
 * and VISA is 2, the reverse of CardPaymentSystemMap.
 */
package ui.cardinput;

import ru.tinkoff.acquiring.sdk.ui.customview.editcard.CardPaymentSystem;

public abstract class CardPaymentSystemSwitchMap {

    public static final int[] $SwitchMap$ru$tinkoff$acquiring$sdk$ui$customview$editcard$CardPaymentSystem;

    static {

        // Only five constants get cases here, so BELKART, ELCART, APRA and ARCA keep 0.
        int[] ordinals = new int[CardPaymentSystem.values().length];
        try {
            ordinals[CardPaymentSystem.MASTER_CARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CardPaymentSystem.VISA.ordinal()] = 2;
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
        $SwitchMap$ru$tinkoff$acquiring$sdk$ui$customview$editcard$CardPaymentSystem = ordinals;
    }
}
