/*
 * Builds a table indexed by AmountInputAction ordinal that holds 1 for DONE and 2 for NEXT. The
 * slot of any other constant stays 0, and a constant missing at run time is skipped through the
 * caught NoSuchFieldError.
 */
package app.amountinput;

import ru.selvotec.component.amount_input.model.AmountInputAction;

// Maps AmountInputAction ordinals to switch case indices.
public abstract class AmountInputActionMap {
    public static final int[] $SwitchMap$ru$selvotec$component$amount_input$model$AmountInputAction;

    static {
        int[] is = new int[AmountInputAction.values().length];
        try {
            is[AmountInputAction.DONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[AmountInputAction.NEXT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$selvotec$component$amount_input$model$AmountInputAction = is;
    }
}
