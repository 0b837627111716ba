/*
 * Builds, once at class initialization, a table from StatementStatusModel ordinals to the case
 * labels 1 to 9 used by a switch over the status.
 */
package app.statements.ui;

import ru.selvotec.feature_statements_impl.statements.domain.model.StatementStatusModel;

public abstract class StatementStatusMapping {
    /**
     * Indexed by ordinal; for example, the slot for STATUS_SIGNED holds 2, and a status with no
     * assignment keeps 0, which matches none of the labels 1 to 9.
     */
    public static final int[] $SwitchMap$ru$selvotec$feature_statements_impl$statements$domain$model$StatementStatusModel;

    static {
        // Maps each status ordinal to its switch label; constants missing at runtime are skipped.
        int[] switchMap = new int[StatementStatusModel.values().length];
        // Each assignment sits in its own try, so a failure for one constant leaves the others in
        // place; the array length comes from values(), so every runtime constant has a slot.
        try {
            switchMap[StatementStatusModel.STATUS_SIGNING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[StatementStatusModel.STATUS_SIGNED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[StatementStatusModel.STATUS_APPROVING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[StatementStatusModel.STATUS_PROCESSING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[StatementStatusModel.STATUS_APPROVED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[StatementStatusModel.STATUS_RECEIVED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[StatementStatusModel.STATUS_REVOKED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[StatementStatusModel.STATUS_REJECTED.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[StatementStatusModel.STATUS_COMPLETED.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$selvotec$feature_statements_impl$statements$domain$model$StatementStatusModel = switchMap;
    }
}
