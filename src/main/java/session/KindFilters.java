/*
 * Static tables built once at class load: a set of class ids derived from six fixed qualified
 * names, and one fallback class id.
 */
package session;

import java.util.LinkedHashSet;

import lists.CollectionsKt;

import names.ClassId;
import names.FqName;

import specialnames.FqNames;

public abstract class KindFilters {
    public static final ClassId fallbackKind;
    public static final LinkedHashSet ignoredKinds;

    static {
        Iterable kindNames = (Iterable) CollectionsKt.listOf(new FqName[]{FqNames.firstKind, FqNames.secondKind, FqNames.thirdKind, FqNames.fourthKind, FqNames.fifthKind, FqNames.sixthKind});
        // A LinkedHashSet keeps the listed order and drops duplicates if two names map to the same
        // id.
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        for (FqName fqName : (Iterable<FqName>) kindNames) {
            linkedHashSet.add(ClassId.fromFqName(fqName));
        }
        ignoredKinds = linkedHashSet;
        fallbackKind = ClassId.fromFqName(FqNames.fallbackKindName);
    }
}
