/*
 * Three-argument predicate whose kind picks one shimmer item class to test the first argument
 * against: 0 BalanceShimmerItem, 1 BannerListShimmerItem, 2 CompetitionBannerShimmerItem, 3
 * MenuBarShimmerItem. invoke casts the other two arguments and hands the item and list to matches,
 * which decides the result. Neither the list's contents nor the number change that result.
 */
package app.listing;

import app.function.TernaryFunction;

import kotlin.jvm.internal.Lambda;

import app.support.AppUtilsKt;

import java.util.List;

import shimmer.BalanceShimmerItem;
import shimmer.BannerListShimmerItem;
import shimmer.CompetitionBannerShimmerItem;
import shimmer.MenuBarShimmerItem;
import shimmer.TaxiPelsaTixShimmerItem;

public final class RxTypeMatcher extends Lambda implements TernaryFunction {
    public final int kind;

    /**
     * The second argument must be a List and the third a Number, or the casts throw
     * ClassCastException before any match is made.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                List list = (List) obj2;
                ((Number) obj3).intValue();
                return matches(obj, list);
            case 1:
                List list2 = (List) obj2;
                ((Number) obj3).intValue();
                return matches(obj, list2);
            case 2:
                List list3 = (List) obj2;
                ((Number) obj3).intValue();
                return matches(obj, list3);
            case 3:
                List list4 = (List) obj2;
                ((Number) obj3).intValue();
                return matches(obj, list4);
            default:
                List list5 = (List) obj2;
                ((Number) obj3).intValue();
                return matches(obj, list5);
        }
    }

    /**
     * Rejects a null list, then answers with instanceof, so a null item gives false. For example,
     * kind 2 returns true for a CompetitionBannerShimmerItem and false for a BalanceShimmerItem.
     */
    public final Boolean matches(Object obj, List<? extends Object> list) {
        int i = this.kind;
        switch (i) {
            case 0:
                AppUtilsKt.checkNotNullParameter(list, "$noName_1");
                return obj instanceof BalanceShimmerItem;
            case 1:
                AppUtilsKt.checkNotNullParameter(list, "$noName_1");
                return obj instanceof BannerListShimmerItem;
            case 2:
                AppUtilsKt.checkNotNullParameter(list, "$noName_1");
                return obj instanceof CompetitionBannerShimmerItem;
            case 3:
                AppUtilsKt.checkNotNullParameter(list, "$noName_1");
                return obj instanceof MenuBarShimmerItem;
            // Any kind above 3 is matched against TaxiPelsaTixShimmerItem.
            default:
                AppUtilsKt.checkNotNullParameter(list, "$noName_1");
                return obj instanceof TaxiPelsaTixShimmerItem;
        }
    }

    /**
     * Arity 3 matches the three arguments invoke expects.
     */
    public RxTypeMatcher(int i) {
        super(3);
        this.kind = i;
    }
}
