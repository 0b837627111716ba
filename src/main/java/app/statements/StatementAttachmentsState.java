/*
 * Holds a list of attachments and a downloading flag as one value. equals, hashCode and toString
 * all use both fields.
 */
package app.statements;

import app.support.AppUtilsKt;

import java.util.List;

public final class StatementAttachmentsState {
    public final List attachments;
    public final boolean isDownloading;

    public StatementAttachmentsState(final List attachments, final boolean isDownloading) {
        AppUtilsKt.checkNotNullParameter(attachments, "attachments");
        this.attachments = attachments;
        this.isDownloading = isDownloading;
    }

    // Copy of the given state with only the downloading flag replaced.
    public static StatementAttachmentsState withDownloading(final StatementAttachmentsState state, final boolean isDownloading) {
        // The new state receives the same list reference, so both states share one list.
        final List attachments = state.attachments;
        AppUtilsKt.checkNotNullParameter(attachments, "attachments");
        return new StatementAttachmentsState(attachments, isDownloading);
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatementAttachmentsState)) {
            return false;
        }
        final StatementAttachmentsState other = (StatementAttachmentsState)obj;
        if (!AppUtilsKt.areEqual(this.attachments, other.attachments) || this.isDownloading != other.isDownloading) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, an empty list hashes to 1 and false to 1237, so a state with no attachments
        // that is not downloading hashes to 31 + 1237 = 1268.
        return Boolean.hashCode(this.isDownloading) + this.attachments.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "StatementAttachmentsState(attachments=" + this.attachments + ", isDownloading=" + this.isDownloading + ')';
    }
}
