/*
 * Immutable state of a paged list of acts for one ActGroup: the loaded acts, the current page, the
 * last page and three loading flags. Reducers never change it in place. They call copy$default
 * with a bit mask whose set bits keep the current field and whose clear bits take the passed
 * value. equals, hashCode and toString cover all seven fields.
 */
package acts;

import java.util.List;

import org.spongycastle.crypto.digests.a_2;

import ru.selvotec.core.domain.entity.ActGroup;

import app.support.AppUtilsKt;

import unnamed.TextHelpers;

public final class ActsState {
    public final ActGroup group;
    /**
     * Checked non-null at construction, and replaced by a new list rather than added to.
     */
    public final List acts;
    /**
     * Nullable; LoadMoreCoroutine reads a null page as page 1 when comparing it with lastPage.
     */
    public final Integer page;
    public final int lastPage;
    /**
     * While true, LoadMoreCoroutine starts no further page load.
     */
    public final boolean isPageLoading;
    public final boolean isLoading;
    public final boolean isRefreshing;

    public ActsState(ActGroup actGroup, List list, Integer num, int i5, boolean z, boolean z2, boolean z3) {
        AppUtilsKt.checkNotNullParameter(actGroup, "group");
        AppUtilsKt.checkNotNullParameter(list, "acts");
        this.group = actGroup;
        this.acts = list;
        this.page = num;
        this.lastPage = i5;
        this.isPageLoading = z;
        this.isLoading = z2;
        this.isRefreshing = z3;
    }

    /**
     * Mask bits follow field order: 1 group, 2 acts, 4 page, 8 lastPage, 16 isPageLoading, 32
     * isLoading, 64 isRefreshing, and a set bit keeps the old value. For example, mask 113 sets 1,
     * 16, 32 and 64, so only acts, page and lastPage take the passed values.
     */
    public static ActsState copy$default(ActsState actsState, List list, Integer num, int i5, boolean z, boolean z2, boolean z3, int i10) {
        boolean z4;
        boolean z5;
        // group has no parameter, so every caller must keep bit 1 set, or the null check below
        // throws.
        ActGroup actGroup = (i10 & 1) != 0 ? actsState.group : null;
        if ((i10 & 2) != 0) {
            list = actsState.acts;
        }
        List list2 = list;
        if ((i10 & 4) != 0) {
            num = actsState.page;
        }
        Integer num2 = num;
        if ((i10 & 8) != 0) {
            i5 = actsState.lastPage;
        }
        int i11 = i5;
        if ((i10 & 16) != 0) {
            z4 = actsState.isPageLoading;
        } else {
            z4 = z;
        }
        if ((i10 & 32) != 0) {
            z5 = actsState.isLoading;
        } else {
            z5 = z2;
        }
        boolean z6 = (i10 & 64) != 0 ? actsState.isRefreshing : z3;
        actsState.getClass();
        AppUtilsKt.checkNotNullParameter(actGroup, "group");
        AppUtilsKt.checkNotNullParameter(list2, "acts");
        return new ActsState(actGroup, list2, num2, i11, z4, z5, z6);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActsState)) {
            return false;
        }
        ActsState actsState = (ActsState) obj;
        // group is compared by identity; acts and page use a null-aware equals, and the ints and
        // flags compare by value.
        return this.group == actsState.group && AppUtilsKt.equalsNullable(this.acts, actsState.acts) && AppUtilsKt.equalsNullable(this.page, actsState.page) && this.lastPage == actsState.lastPage && this.isPageLoading == actsState.isPageLoading && this.isLoading == actsState.isLoading && this.isRefreshing == actsState.isRefreshing;
    }

    @Override
    public final int hashCode() {
        int hashList = a_2.e(this.acts, this.group.hashCode() * 31, 31);
        Integer num = this.page;
        // A null page adds 0 to the hash instead of calling hashCode on it.
        return Boolean.hashCode(this.isRefreshing) + a_2.g(this.isLoading, a_2.g(this.isPageLoading, a_2.a(this.lastPage, (hashList + (num == null ? 0 : num.hashCode())) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        ActGroup actGroup = this.group;
        List list = this.acts;
        Integer num = this.page;
        int i5 = this.lastPage;
        boolean z = this.isPageLoading;
        boolean z2 = this.isLoading;
        boolean z3 = this.isRefreshing;
        StringBuilder sb2 = new StringBuilder();
        sb2.append("ActsState(group=");
        sb2.append(actGroup);
        sb2.append(", acts=");
        sb2.append(list);
        sb2.append(", page=");
        sb2.append(num);
        sb2.append(", lastPage=");
        sb2.append(i5);
        sb2.append(", isPageLoading=");
        sb2.append(z);
        sb2.append(", isLoading=");
        sb2.append(z2);
        sb2.append(", isRefreshing=");
        return TextHelpers.appendBoolean(sb2, z3, ")");
    }
}
