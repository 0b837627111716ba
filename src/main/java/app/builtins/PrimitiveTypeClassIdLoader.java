/*
 * Lazily yields a fully qualified name inside the built-ins package for one primitive type. Kind 0
 * gives the name of the primitive's array class, and any other kind gives the name of the
 * primitive class itself. The inner switches test the same field as the outer one, so both outer
 * branches give the same result for a given kind.
 */
package app.builtins;

import app.function.NullaryFunction;
import kotlin.jvm.internal.Lambda;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;
import kotlin.reflect.jvm.internal.impl.name.Name;

public final class PrimitiveTypeClassIdLoader extends Lambda implements NullaryFunction {
    public final int kind;
    public final PrimitiveType primitiveType;

    public PrimitiveTypeClassIdLoader(PrimitiveType primitiveType, int i) {
        super(0);
        this.kind = i;
        this.primitiveType = primitiveType;
    }

    @Override
    public final Object invoke() {
        PrimitiveType primitiveType = this.primitiveType;
        // The inner switch repeats the outer test, so outer case 0 always reaches inner case 0 and
        // the outer default always reaches the inner default.
        switch (this.kind) {
            case 0:
                switch (this.kind) {
                    case 0:
                        // For INT this gives kotlin.IntArray.
                        Name arrayTypeName = primitiveType.getArrayTypeName();
                        return StandardNames.BUILT_INS_PACKAGE_FQ_NAME.child(arrayTypeName);
                    default:
                        // For INT this gives kotlin.Int.
                        Name typeName = primitiveType.getTypeName();
                        return StandardNames.BUILT_INS_PACKAGE_FQ_NAME.child(typeName);
                }
            default:
                switch (this.kind) {
                    case 0:
                        Name arrayTypeName2 = primitiveType.getArrayTypeName();
                        return StandardNames.BUILT_INS_PACKAGE_FQ_NAME.child(arrayTypeName2);
                    default:
                        Name typeName2 = primitiveType.getTypeName();
                        return StandardNames.BUILT_INS_PACKAGE_FQ_NAME.child(typeName2);
                }
        }
    }
}
