/*
 * Builds a lookup table from AmountChangeResult ordinals to 1-based case numbers: VALUE_CHANGED
 * maps to 1, TEXT_CHANGED to 2 and NO_CHANGES to 3. The slot of any other constant stays 0.
 */
package app.amountinput;

import ru.selvotec.component.amount_input.model.AmountChangeResult;

// Maps AmountChangeResult ordinals to switch case indices.
public abstract class AmountChangeResultMap {
    public static final int[] $SwitchMap$ru$selvotec$component$amount_input$model$AmountChangeResult;

    static {
        int[] is = new int[AmountChangeResult.values().length];
        // Each assignment is guarded separately, so a constant that is absent at run time raises
        // NoSuchFieldError, leaves only its own slot at 0, and does not stop the rest.
        try {
            is[AmountChangeResult.VALUE_CHANGED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[AmountChangeResult.TEXT_CHANGED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[AmountChangeResult.NO_CHANGES.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$selvotec$component$amount_input$model$AmountChangeResult = is;
    }
}
