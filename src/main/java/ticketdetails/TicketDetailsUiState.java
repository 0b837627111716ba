/*
 * An immutable snapshot of the ticket details screen: the list items, the toolbar texts, three
 * permission flags, the loading state and an attachment count. It has value semantics: equals and
 * hashCode cover the same eight fields in the same order, and toString prints them all.
 */
package ticketdetails;

import app.support.a1_2;

import com.google.android.gms.internal.measurement.h7_2;

import java.util.ArrayList;
import java.util.List;

import ru.selvotec.core.presentation.model.LoadingState;
import kotlin.jvm.internal.Intrinsics;

public final class TicketDetailsUiState {
    public final int attachmentsCount;
    public final boolean canCloseTicket;
    public final boolean canCreateMessage;
    public final boolean canSendMessage;
    public final List items;
    public final ru.selvotec.core.presentation.model.LoadingState loadingState;
    public final String toolbarSubtitle;
    public final String toolbarTitle;

    /**
     * title, subtitle and loadingState throw if null, but items is not checked. Because hashCode
     * calls items.hashCode(), callers must pass a non-null list. The list is stored by reference,
     * so later changes to it also change this state's equality and hash.
     */
    public TicketDetailsUiState(ArrayList items, String toolbarTitle, String toolbarSubtitle, boolean canSendMessage, boolean canCreateMessage, ru.selvotec.core.presentation.model.LoadingState loadingState, boolean canCloseTicket, int attachmentsCount) {
        Intrinsics.checkNotNullParameter(toolbarTitle, "toolbarTitle");
        Intrinsics.checkNotNullParameter(toolbarSubtitle, "toolbarSubtitle");
        Intrinsics.checkNotNullParameter(loadingState, "loadingState");
        this.items = items;
        this.toolbarTitle = toolbarTitle;
        this.toolbarSubtitle = toolbarSubtitle;
        this.canSendMessage = canSendMessage;
        this.canCreateMessage = canCreateMessage;
        this.loadingState = loadingState;
        this.canCloseTicket = canCloseTicket;
        this.attachmentsCount = attachmentsCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TicketDetailsUiState)) {
            return false;
        }
        TicketDetailsUiState other = (TicketDetailsUiState) obj;
        // Intrinsics.areEqual is null-safe and delegates to equals, so two different lists with
        // equal contents compare as equal.
        if (!Intrinsics.areEqual(this.items, other.items)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.toolbarTitle, other.toolbarTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.toolbarSubtitle, other.toolbarSubtitle)) {
            return false;
        }
        if (this.canSendMessage != other.canSendMessage) {
            return false;
        }
        if (this.canCreateMessage != other.canCreateMessage) {
            return false;
        }
        // Compared by reference, not with Intrinsics.areEqual, so two distinct LoadingState objects make the
        // states unequal.
        if (this.loadingState != other.loadingState) {
            return false;
        }
        if (this.canCloseTicket != other.canCloseTicket) {
            return false;
        }
        // Every earlier field matched, so the result now depends only on the attachment count.
        return this.attachmentsCount == other.attachmentsCount;
    }

    @Override
    public final int hashCode() {
        // The fields are folded in the same order that equals compares them, each step combined
        // with a multiplier of 31. This keeps equal states producing equal hashes.
        int result = this.items.hashCode() * 31;
        result = h7_2.c(this.toolbarTitle, result, 31);
        result = h7_2.c(this.toolbarSubtitle, result, 31);
        result = org.spongycastle.crypto.digests.a_2.g(this.canSendMessage, result, 31);
        result = org.spongycastle.crypto.digests.a_2.g(this.canCreateMessage, result, 31);
        // loadingState is added and then multiplied by 31 inline, instead of going through a
        // helper like its neighbours.
        result = (this.loadingState.hashCode() + result) * 31;
        result = org.spongycastle.crypto.digests.a_2.g(this.canCloseTicket, result, 31);
        // Integer.hashCode(n) returns n, so the last step simply adds the count. For example,
        // attachmentsCount 3 adds 3 after the final multiply by 31.
        return Integer.hashCode(this.attachmentsCount) + result;
    }

    @Override
    public final String toString() {
        return "TicketDetailsUiState(items=" + this.items + ", toolbarTitle=" + this.toolbarTitle + ", toolbarSubtitle=" + this.toolbarSubtitle
                + ", canSendMessage=" + this.canSendMessage + ", canCreateMessage=" + this.canCreateMessage + ", loadingState=" + this.loadingState
                + ", canCloseTicket=" + this.canCloseTicket + ", attachmentsCount=" + this.attachmentsCount + ")";
    }
}
