/*
 * Table indexed by SignButtonState ordinal that gives each constant a case number: SIGNING maps to
 * 1 and every other constant stays 0. For example, with four constants and SIGNING at ordinal 2,
 * the table is [0, 0, 1, 0].
 */
package documentdetails;

import ru.selvotec.feature_documents_impl.documents.presentation.details.ui.DocumentDetailsUiState$SignButtonState;

public abstract class SignButtonStateOrdinals {
    public static final int[] $SwitchMap$ru$selvotec$feature_documents_impl$documents$presentation$details$ui$DocumentDetailsUiState$SignButtonState;

    // Maps enum ordinals to switch case numbers.
    static {
        int[] iArr = new int[DocumentDetailsUiState$SignButtonState.values().length];
        try {
            // If SIGNING is missing from the enum at run time, the NoSuchFieldError is swallowed
            // and no slot is set to 1.
            iArr[DocumentDetailsUiState$SignButtonState.SIGNING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$ru$selvotec$feature_documents_impl$documents$presentation$details$ui$DocumentDetailsUiState$SignButtonState = iArr;
    }
}
