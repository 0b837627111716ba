/*
 * Keeps one shared INSTANCE built once. The name and JVM signature strings only describe the
 * property to the base class for reflection, and get reads the field directly, so an argument that
 * is not a BaseIxmeZoState throws ClassCastException.
 */
package app.ixmezo;

import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * Property reference whose get casts its argument to BaseIxmeZoState and returns
 * resendCodeButtonState unchanged.
 */
public final class ResendCodeButtonStateProperty extends PropertyReference1Impl {
    public static final ResendCodeButtonStateProperty INSTANCE = new ResendCodeButtonStateProperty(BaseIxmeZoState.class, "resendCodeButtonState", "getResendCodeButtonState()Lru/selvotec/feature_otp_confirmation/presentation/BaseIxmeZoState$ResendCodeButtonState;");

    @Override
    public final Object get(Object obj) {
        return ((BaseIxmeZoState) obj).resendCodeButtonState;
    }

    public ResendCodeButtonStateProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
