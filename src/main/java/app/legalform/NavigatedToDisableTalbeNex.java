/*
 * Navigation event that carries a legal form id. Two events are equal exactly when their ids
 * match, and the hash is taken from the id alone.
 */
package app.legalform;

import unnamed.TextHelpers;

public final class NavigatedToDisableTalbeNex implements LocationDataEvent {
    public final long legalFormId;

    public NavigatedToDisableTalbeNex(long legalFormId) {
        this.legalFormId = legalFormId;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || ((other instanceof NavigatedToDisableTalbeNex) && this.legalFormId == ((NavigatedToDisableTalbeNex) other).legalFormId);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.legalFormId);
    }

    @Override
    public String toString() {
        // The text shows the class name followed by the id.
        return TextHelpers.appendLong(new StringBuilder("NavigatedToDisableTalbeNex(legalFormId="), this.legalFormId, ")");
    }
}
