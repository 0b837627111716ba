package app.builtins;

import app.function.NullaryFunction;
import app.lambda.Lambda;
import app.names.SimpleName;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

public final class PrimitiveTypeClassIdLoader extends Lambda implements NullaryFunction {
    public final int kind;
    public final PrimitiveType primitiveType;

    public PrimitiveTypeClassIdLoader(PrimitiveType primitiveType, int i) {
        super(0);
        this.kind = i;
        this.primitiveType = primitiveType;
    }

    /**
     * Both outer branches repeat the same inner switch, so only kind matters. For INT, kind 0
     * gives the built-ins child named IntArray, and any other kind gives the child named Int.
     */
    @Override
    public final Object invoke() {
        PrimitiveType primitiveType = this.primitiveType;
        switch (this.kind) {
            case 0:
                switch (this.kind) {
                    case 0:
                        SimpleName arrayTypeName = primitiveType.getArrayTypeName();
                        return ChallengeCallbackRegistry.BUILT_INS_PACKAGE.child(arrayTypeName);
                    default:
                        SimpleName typeName = primitiveType.getTypeName();
                        return ChallengeCallbackRegistry.BUILT_INS_PACKAGE.child(typeName);
                }
            default:
                switch (this.kind) {
                    case 0:
                        SimpleName arrayTypeName2 = primitiveType.getArrayTypeName();
                        return ChallengeCallbackRegistry.BUILT_INS_PACKAGE.child(arrayTypeName2);
                    default:
                        SimpleName typeName2 = primitiveType.getTypeName();
                        return ChallengeCallbackRegistry.BUILT_INS_PACKAGE.child(typeName2);
                }
        }
    }
}
