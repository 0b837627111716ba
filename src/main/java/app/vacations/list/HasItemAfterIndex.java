/*
 * A two-argument function that tells whether a list holds a non-null element directly after a
 * given position.
 */
package app.vacations.list;


import java.util.List;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class HasItemAfterIndex extends Lambda implements Function2 {
    public static final HasItemAfterIndex INSTANCE = new HasItemAfterIndex(2);

    @Override
    public final Object invoke(Object obj, Object position) {
        List list = (List) obj;
        int i = ((Number) position).intValue();
        Intrinsics.checkNotNullParameter(list, "items");
        // getOrNull returns null past the end, so for a 3-item list position 1 gives true and
        // position 2 gives false; a null element also gives false.
        return CollectionsKt.getOrNull(list, i + 1) != null;
    }

    public HasItemAfterIndex(int arity) {
        super(arity);
    }
}
