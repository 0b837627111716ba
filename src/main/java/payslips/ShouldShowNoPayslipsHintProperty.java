/*
 * Gives read access to PayslipsUiState.shouldShowNoPayslipsHint through the shared
 * NO_PAYSLIPS_HINT property reference; get boxes the flag into a Boolean and throws
 * ClassCastException for any argument that is not a PayslipsUiState.
 */
package payslips;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ShouldShowNoPayslipsHintProperty extends PropertyReference1Impl {
    public static final ShouldShowNoPayslipsHintProperty NO_PAYSLIPS_HINT;

    static {
        NO_PAYSLIPS_HINT = new ShouldShowNoPayslipsHintProperty(PayslipsUiState.class, "shouldShowNoPayslipsHint", "getShouldShowNoPayslipsHint()Z");
    }

    public ShouldShowNoPayslipsHintProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((PayslipsUiState) obj).shouldShowNoPayslipsHint);
    }
}
