/*
 * Value holder for the attachments screen: the item list and a loading flag, compared, hashed and
 * printed using both fields.
 */
package ui.attachments;


import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AttachmentsUiState {

    public final List items;
    public final boolean isLoading;

    public AttachmentsUiState(ArrayList arrayList, boolean z) {
        this.items = arrayList;
        this.isLoading = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AttachmentsUiState)) {
            return false;
        }
        AttachmentsUiState that = (AttachmentsUiState) obj;
        List otherItems = that.items;
        // Intrinsics.areEqual compares the lists with equals, so two states with equal item
        // contents and the same flag are equal.
        if (!Intrinsics.areEqual(this.items, otherItems) || this.isLoading != that.isLoading) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The items hash is multiplied by 31 and the flag's hash added; Boolean.hashCode gives
        // 1231 for true and 1237 for false.
        return Boolean.hashCode(this.isLoading) + (this.items.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Log output carries the name StatementAttachmentsUiState, not this class's name.
        return "StatementAttachmentsUiState(items=" + this.items + ", isLoading=" + this.isLoading + ")";
    }
}
