package app.ixmezo;

import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * Property reference that returns the state's code string; the argument must be a
 * BaseIxmeZoState.
 */
public final class CodeProperty extends PropertyReference1Impl {
    public static final CodeProperty INSTANCE = new CodeProperty(BaseIxmeZoState.class, "code", "getCode()Ljava/lang/String;");

    @Override
    public final Object get(Object obj) {
        return ((BaseIxmeZoState) obj).code;
    }

    public CodeProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
