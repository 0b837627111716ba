/*
 * Bundles two lookups built by PrimitiveTypeMapsFactory: typeToArray from each PrimitiveType to
 * its array type, and arrayToType from each array type back to its element type.
 */
package app.builtins;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public final class PrimitiveTypeMaps {
    public final Map typeToArray;
    public final Map arrayToType;

    public PrimitiveTypeMaps(EnumMap enumMap, HashMap hashMap, HashMap hashMap2) {
        this.typeToArray = enumMap;
        this.arrayToType = hashMap2;
    }
}
