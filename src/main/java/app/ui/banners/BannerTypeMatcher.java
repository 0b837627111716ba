/*
 * Item-type predicate for adapter delegates. invoke receives an item, the list and a position, and
 * answers true when the item is an instance of the class picked by the stored number. The list and
 * position are only validated; neither decides the answer.
 */
package app.ui.banners;

import java.util.List;

import items.BalanceItem;
import items.BalancesRefreshMessageItem;
import items.BannerItem;
import items.BannerListItem;
import items.CompetitionBannerItem;
import items.TaxiPelsaTixItem;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Delegate predicate chosen by arity: 0 matches BalanceItem, 1 BalancesRefreshMessageItem, 2
 * BannerItem, 3 BannerListItem and 4 CompetitionBannerItem. Any other value matches
 * TaxiPelsaTixItem.
 */
public final class BannerTypeMatcher extends Lambda implements Function3 {

    /**
     * Holds the constructor's kind; the Lambda arity given to super is always 3.
     */
    public final int arity;

    public BannerTypeMatcher(int kind) {
        super(3);
        this.arity = kind;
    }

    /**
     * A null list throws before the test; a null item gives false, since instanceof rejects null.
     */
    public final Boolean matches(Object anyItem, List noName_1) {
        switch (this.arity) {
            case 0:
                Intrinsics.checkNotNullParameter(noName_1, "$noName_1");
                return (anyItem instanceof BalanceItem);
            case 1:
                Intrinsics.checkNotNullParameter(noName_1, "$noName_1");
                return (anyItem instanceof BalancesRefreshMessageItem);
            case 2:
                Intrinsics.checkNotNullParameter(noName_1, "$noName_1");
                return (anyItem instanceof BannerItem);
            case 3:
                Intrinsics.checkNotNullParameter(noName_1, "$noName_1");
                return (anyItem instanceof BannerListItem);
            case 4:
                Intrinsics.checkNotNullParameter(noName_1, "$noName_1");
                return (anyItem instanceof CompetitionBannerItem);
            default:
                Intrinsics.checkNotNullParameter(noName_1, "$noName_1");
                return (anyItem instanceof TaxiPelsaTixItem);
        }
    }

    @Override
    public final Object invoke(Object anyItem, Object list, Object idx) {
        // Every branch does the same work: it casts the list, unboxes the position and delegates
        // to matches. A null or non-Number position throws before matching.
        switch (this.arity) {
            case 0: {
                List noName_1 = (List) list;
                ((Number) idx).intValue();
                return matches(anyItem, noName_1);
            }
            case 1: {
                List noName_1 = (List) list;
                ((Number) idx).intValue();
                return matches(anyItem, noName_1);
            }
            case 2: {
                List noName_1 = (List) list;
                ((Number) idx).intValue();
                return matches(anyItem, noName_1);
            }
            case 3: {
                List noName_1 = (List) list;
                ((Number) idx).intValue();
                return matches(anyItem, noName_1);
            }
            case 4: {
                List noName_1 = (List) list;
                ((Number) idx).intValue();
                return matches(anyItem, noName_1);
            }
            default: {
                List noName_1 = (List) list;
                ((Number) idx).intValue();
                // Example: a TaxiPelsaTixItem gives true with kind 5; with kind 2 it gives false
                // unless it is also a BannerItem.
                return matches(anyItem, noName_1);
            }
        }
    }
}
