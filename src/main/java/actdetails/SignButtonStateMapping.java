/*
 * Lookup table from each SignButtonState ordinal to a switch case number: ACTIVE is 1, SIGNING 2,
 * NONE 3. The array is sized to the enum's constant count at run time. Each slot is filled on its
 * own, so a constant missing at run time leaves its slot at 0 instead of failing initialisation.
 */
package actdetails;

import ru.selvotec.feature_documents_impl.acts.presentation.details.ui.ActDetailsUiState$SignButtonState;

public abstract class SignButtonStateMapping {

    public static final int[] $SwitchMap$ru$selvotec$feature_documents_impl$acts$presentation$details$ui$ActDetailsUiState$SignButtonState;

    static {
        int[] iArr = new int[ActDetailsUiState$SignButtonState.values().length];
        try {
            iArr[ActDetailsUiState$SignButtonState.ACTIVE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ActDetailsUiState$SignButtonState.SIGNING.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[ActDetailsUiState$SignButtonState.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$ru$selvotec$feature_documents_impl$acts$presentation$details$ui$ActDetailsUiState$SignButtonState = iArr;
    }
}
