/*
 * StatementEvent naming a statement to reject by its id, together with an optional approval id;
 * both ids take part in equality, hashing and toString.
 */
package app.documents.state;

import app.support.AppUtilsKt;
import unnamed.TextHelpers;

public final class NavigatedToStatementRejectionEvent implements StatementEvent {
    public final String statementId;
    /**
     * May be null; equals, hashCode and toString each handle the null case.
     */
    public final String approvalId;

    public NavigatedToStatementRejectionEvent(String statementId, String approvalId) {
        AppUtilsKt.checkNotNullParameter(statementId, "statementId");
        this.statementId = statementId;
        this.approvalId = approvalId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigatedToStatementRejectionEvent)) {
            return false;
        }
        NavigatedToStatementRejectionEvent navigatedToStatementRejectionEvent = (NavigatedToStatementRejectionEvent) obj;
        if (!AppUtilsKt.equalsNullable(this.statementId, navigatedToStatementRejectionEvent.statementId)) {
            return false;
        }
        if (!AppUtilsKt.equalsNullable(this.approvalId, navigatedToStatementRejectionEvent.approvalId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The statement id hash is scaled by 31 and the approval id adds its own hash, or 0 when
        // null, so a null approval id gives exactly 31 times the statement id hash.
        int hashCode = this.statementId.hashCode() * 31;
        String str = this.approvalId;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        // The printed name drops the Event suffix, and the approval id is appended by
        // TextHelpers.appendTwo before the closing parenthesis.
        return TextHelpers.appendTwo(new StringBuilder("NavigatedToStatementRejection(statementId=").append(this.statementId).append(", approvalId="), this.approvalId, ")");
    }
}
