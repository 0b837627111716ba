/*
 * Provides a three-argument predicate telling whether a list entry is one particular referral item
 * class, with type picking the class. Types 0 to 5 each test one class, and 6 or any other value
 * tests ReferralsInvitesFilterEmptyHintItem. invoke takes the entry, a list and a number, checks
 * the types of the last two, ignores the number's value, and returns the Boolean from matches.
 */
package referrals.adapter;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import referrals.items.ReferralsInviteeItem;
import referrals.items.ReferralsInviteesFilterItem;
import referrals.items.ReferralsInviteesLoadingItem;
import referrals.items.ReferralsInvitesFilterEmptyHintItem;
import referrals.items.ReferralsInvitesFooterItem;
import referrals.items.ReferralsInviterHeaderProgressItem;
import referrals.items.ReferralsInviterHeaderProgressTextItem;

public final class ReferralTypeMatchers extends Lambda implements Function3 {
    /**
     * No shared instances are declared, so each caller constructs one with the type it needs.
     * Negative values fall to the default branch as well.
     */
    public final int type;

    public ReferralTypeMatchers(int i) {
        super(3);
        this.type = i;
    }

    /**
     * The list must be non-null, yet only the entry decides the result, and a null entry fails
     * every instanceof and yields false. For example, type 1 given a ReferralsInviteeItem returns
     * false, while type 0 given the same entry returns true.
     */
    public final Boolean matches(Object obj, List list) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(obj instanceof ReferralsInviteeItem);
            case 1:
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(obj instanceof ReferralsInviteesFilterItem);
            case 2:
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(obj instanceof ReferralsInviterHeaderProgressItem);
            case 3:
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(obj instanceof ReferralsInviterHeaderProgressTextItem);
            case 4:
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(obj instanceof ReferralsInviteesLoadingItem);
            case 5:
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(obj instanceof ReferralsInvitesFooterItem);
            default:
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(obj instanceof ReferralsInvitesFilterEmptyHintItem);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.type) {
            case 0:
                // Casting the list and unboxing the number throw ClassCastException or
                // NullPointerException for wrong or null arguments, even though the index value is
                // discarded; every branch repeats this.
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
            case 4:
                List list5 = (List) obj2;
                ((Number) obj3).intValue();
                return matches(obj, list5);
            case 5:
                List list6 = (List) obj2;
                ((Number) obj3).intValue();
                return matches(obj, list6);
            default:
                List list7 = (List) obj2;
                ((Number) obj3).intValue();
                return matches(obj, list7);
        }
    }
}
