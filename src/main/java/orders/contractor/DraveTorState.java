/*
 * Holds one screen state in final fields: an item list, an apply-button flag and a loading flag.
 * copy builds a changed instance from an existing one, and equals, hashCode and toString each use
 * all three values.
 */
package orders.contractor;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import unnamed.TextHelpers;

public final class DraveTorState {
    public final boolean isApplyButtonVisible;
    public final boolean isLoading;
    /**
     * Raw List with no element type check; the constructor stores the list as passed, not a copy.
     */
    public final List items;

    public DraveTorState(List list, boolean z, boolean z2) {
        this.items = list;
        this.isApplyButtonVisible = z;
        this.isLoading = z2;
    }

    // Bits of mask select which values are taken over from the given state
    public static DraveTorState copy(DraveTorState draveTorState, builders.FormParts items, boolean z, boolean z2, int mask) {
        List list = items;
        // Bit 1 keeps items, bit 2 keeps the apply flag and bit 4 keeps the loading flag. For
        // example, mask 3 keeps items and isApplyButtonVisible from the old state, takes isLoading
        // from z2, and ignores the items and z arguments.
        if ((mask & 1) != 0) {
            list = draveTorState.items;
        }
        boolean isApplyButtonVisible = (mask & 2) != 0 ? draveTorState.isApplyButtonVisible : z;
        boolean isLoading = (mask & 4) != 0 ? draveTorState.isLoading : z2;
        return new DraveTorState(list, isApplyButtonVisible, isLoading);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DraveTorState)) {
            return false;
        }
        DraveTorState draveTorState = (DraveTorState)obj;
        // Kotlin's areEqual is null-tolerant, so lists with the same elements in the same order
        // count as equal.
        if (!Intrinsics.areEqual(this.items, draveTorState.items)) {
            return false;
        }
        if (this.isApplyButtonVisible != draveTorState.isApplyButtonVisible) {
            return false;
        }
        return this.isLoading == draveTorState.isLoading;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isLoading) + org.spongycastle.crypto.digests.a_2.g(this.isApplyButtonVisible, this.items.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DraveTorState(items=");
        sb.append(this.items);
        sb.append(", isApplyButtonVisible=");
        sb.append(this.isApplyButtonVisible);
        sb.append(", isLoading=");
        return TextHelpers.appendBoolean(sb, this.isLoading, ")");
    }
}
