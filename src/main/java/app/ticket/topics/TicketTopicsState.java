/*
 * State holding the topics list, compared and hashed by that list and printed as
 * TicketTopicsState(topics=...) through TextHelpers.appendList.
 */
package app.ticket.topics;

import app.support.AppUtilsKt;

import java.util.List;

import unnamed.TextHelpers;

public final class TicketTopicsState {
    public final List topics;

    public TicketTopicsState(List topics) {
        super();
        AppUtilsKt.checkNotNullParameter(topics, "topics");
        // The list is stored as passed, not copied here, so later changes the caller makes to it
        // show up in this state's equality and hash.
        this.topics = topics;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if(other instanceof TicketTopicsState) {
            TicketTopicsState o = (TicketTopicsState) other;
            if(AppUtilsKt.equalsNullable(this.topics, o.topics)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.topics.hashCode();
    }

    @Override
    public final String toString() {
        return TextHelpers.appendList(new StringBuilder("TicketTopicsState("+"topics=")
                , this.topics, ")");
    }
}
