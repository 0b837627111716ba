/*
 * Two-argument predicate over a list and an index, shared as the single ADJACENT_AD_CHECK
 * instance, returning a boxed Boolean. Every lookup goes through getOrNull, so an index outside
 * the list gives false instead of throwing.
 */
package app.feature.info;

import agreement.AgreementItem;
import app.banner.BannerItem;
import app.function.BinaryFunction;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class AdjacentAdPredicate extends Lambda implements BinaryFunction {
    public static final AdjacentAdPredicate ADJACENT_AD_CHECK;

    // True when the item at the index or the one after it is a banner or an agreement
    public final Object invoke(Object list, Object index) {
        boolean hasAdNeighbour;
        List list2 = (List) list;
        int index2 = ((Number)index).intValue();
        // getOrNull yields null past either end, and null is neither type; index 5 of a 5-element
        // list gives false.
        Object firstAdjacentComparable = CollectionsKt.getOrNull(list2, index2);
        if (firstAdjacentComparable instanceof BannerItem) {
            hasAdNeighbour = true;
        } else {
            // index2 + 1 can equal the size, for example index 4 of 5 elements, and then only the
            // element at index 4 counts.
            Object secondAdjacentComparable = CollectionsKt.getOrNull(list2, index2 + 1);
            hasAdNeighbour = secondAdjacentComparable instanceof BannerItem;
            if (!hasAdNeighbour) {
                // The same element is fetched again for the agreement test; both banner tests run
                // before either agreement test.
                firstAdjacentComparable = CollectionsKt.getOrNull(list2, index2);
                if (!(firstAdjacentComparable instanceof AgreementItem)) {
                    secondAdjacentComparable = CollectionsKt.getOrNull(list2, index2 + 1);
                    if (secondAdjacentComparable instanceof AgreementItem) {
                        hasAdNeighbour = true;
                    } else {
                        hasAdNeighbour = false;
                    }
                } else {
                    hasAdNeighbour = true;
                }
            }
        }
        return hasAdNeighbour;
    }

    public AdjacentAdPredicate(int p_arity) {
        super(p_arity);
    }

    static {
        ADJACENT_AD_CHECK = new AdjacentAdPredicate(2);
    }

}
