/*
 * Holds a table from StatementStatusModel ordinals to case numbers for switches over that enum.
 * The four listed statuses get 1 to 4, and every other status keeps the default 0.
 */
package app.statements.details;

import ru.selvotec.feature_statements_impl.statements.domain.model.StatementStatusModel;

public abstract class StatusSwitchMapHolder {
    public static final int[] $SwitchMap$ru$selvotec$feature_statements_impl$statements$domain$model$StatementStatusModel;

    // Maps status ordinals to switch case indices.
    static {
        // Sized from the enum's constant count at run time, so every ordinal is a valid index.
        int[] map = new int[StatementStatusModel.values().length];
        // Each entry has its own try, so a constant missing at run time throws NoSuchFieldError
        // only for that entry: its slot stays 0 and the rest are still filled.
        try {
            map[StatementStatusModel.STATUS_RECEIVED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[StatementStatusModel.STATUS_SIGNING.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[StatementStatusModel.STATUS_SIGNED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[StatementStatusModel.STATUS_APPROVING.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$ru$selvotec$feature_statements_impl$statements$domain$model$StatementStatusModel = map;
    }
}
