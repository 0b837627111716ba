/*
 * Lazily computes data derived from a SyncWorker's built-ins module, chosen by kind. Kind 0
 * returns the package views of four built-ins packages. Any other kind walks every PrimitiveType,
 * looks up its class and its array class by name, and fills maps between the resulting types. A
 * null name or type is reported through SyncWorker.reportNull before the branch fails.
 */
package app.builtins;

import app.descriptors.PackageView;
import app.function.NullaryFunction;
import app.types.SimpleKotlinType;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

public final class PrimitiveTypeMapsFactory implements NullaryFunction {
    public final int kind;
    public final SyncWorker module;

    public PrimitiveTypeMapsFactory(SyncWorker syncWorker, int i) {
        this.kind = i;
        this.module = syncWorker;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                SyncWorker module = this.module;
                // Arrays.asList gives a fixed-size list, so callers cannot add or remove packages
                // from it.
                return Arrays.asList(new PackageView[]{module.getBuiltInsModule().getPackage(ChallengeCallbackRegistry.BUILT_INS_PACKAGE), module.getBuiltInsModule().getPackage(ChallengeCallbackRegistry.COLLECTIONS_PACKAGE), module.getBuiltInsModule().getPackage(ChallengeCallbackRegistry.RANGES_PACKAGE), module.getBuiltInsModule().getPackage(ChallengeCallbackRegistry.ANNOTATION_PACKAGE)});
            default:
                SyncWorker module2 = this.module;
                EnumMap enumMap = new EnumMap(PrimitiveType.class);
                HashMap hashMap = new HashMap();
                HashMap hashMap2 = new HashMap();
                // Each PrimitiveType adds one entry to every map; for example, INT pairs the Int
                // type with the IntArray type in both directions.
                for (PrimitiveType primitiveType : PrimitiveType.values()) {
                    String b = primitiveType.getTypeName().asString();
                    // Each null check passes a numeric code to SyncWorker.reportNull; the
                    // following throw null raises a NullPointerException if reportNull returns
                    // normally.
                    if (b == null) {
                        SyncWorker.reportNull(46);
                        throw null;
                    }
                    // The class is looked up in the built-ins module by its simple name string,
                    // and its default type becomes the map key or value.
                    SimpleKotlinType m = module2.getBuiltInClassByName(b).getDefaultType();
                    if (m == null) {
                        SyncWorker.reportNull(47);
                        throw null;
                    }
                    String b2 = primitiveType.getArrayTypeName().asString();
                    if (b2 == null) {
                        SyncWorker.reportNull(46);
                        throw null;
                    }
                    SimpleKotlinType m2 = module2.getBuiltInClassByName(b2).getDefaultType();
                    if (m2 == null) {
                        SyncWorker.reportNull(47);
                        throw null;
                    }
                    // enumMap maps the primitive kind to the array type, hashMap maps the element
                    // type to the array type, and hashMap2 maps the array type back to the element
                    // type.
                    enumMap.put((Object) primitiveType, (Object) m2);
                    hashMap.put(m, m2);
                    hashMap2.put(m2, m);
                }
                return new PrimitiveTypeMaps(enumMap, hashMap, hashMap2);
        }
    }

}
