/*
 * Immutable state that holds a screen title and a list of items, with value-style equals, hashCode
 * and toString.
 */
package app.taxdetails;

import java.util.List;

import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class TaxDetailsState {
    public final List items;
    public final String title;

    public TaxDetailsState(String str, ListBuilder list) {
        // A null title or a null list throws NullPointerException naming the parameter.
        Intrinsics.checkNotNullParameter(str, "title");
        Intrinsics.checkNotNullParameter(list, "items");
        this.title = str;
        this.items = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaxDetailsState)) {
            return false;
        }
        TaxDetailsState taxDetailsState = (TaxDetailsState) obj;
        // Title and items must both be equal; list equality counts order.
        if (!Intrinsics.areEqual(this.title, taxDetailsState.title) || !Intrinsics.areEqual(this.items, taxDetailsState.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a title hash of 10 and an items hash of 3 give 3 + 10*31 = 313.
        return this.items.hashCode() + (this.title.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "TaxDetailsState(title=" + this.title + ", items=" + this.items + ")";
    }
}
