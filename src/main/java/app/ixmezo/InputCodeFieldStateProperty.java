/*
 * Keeps one shared INSTANCE. The name and JVM signature strings passed to the base class only
 * describe the property for reflection, while get reads the field directly.
 */
package app.ixmezo;

import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * Property reference whose get casts its argument to BaseIxmeZoState and returns
 * inputCodeFieldState unchanged.
 */
public final class InputCodeFieldStateProperty extends PropertyReference1Impl {
    public static final InputCodeFieldStateProperty INSTANCE = new InputCodeFieldStateProperty(BaseIxmeZoState.class, "inputCodeFieldState", "getInputCodeFieldState()Lru/selvotec/feature_otp_confirmation/presentation/BaseIxmeZoState$InputCodeFieldState;");

    @Override
    public final Object get(Object obj) {
        return ((BaseIxmeZoState) obj).inputCodeFieldState;
    }

    public InputCodeFieldStateProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
