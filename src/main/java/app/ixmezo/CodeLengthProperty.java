/*
 * Shared property reference for BaseIxmeZoState.codeLength; get boxes the int, and any other
 * argument type fails the cast.
 */
package app.ixmezo;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class CodeLengthProperty extends PropertyReference1Impl {
    public static final CodeLengthProperty INSTANCE = new CodeLengthProperty(BaseIxmeZoState.class, "codeLength", "getCodeLength()I");

    @Override
    public final Object get(Object obj) {
        return Integer.valueOf(((BaseIxmeZoState) obj).codeLength);
    }

    public CodeLengthProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
