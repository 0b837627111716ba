/*
 * Topics action carrying the chosen TopicModel, with equality and hashing based on that topic
 * alone.
 */
package app.ticket.topics;

import app.support.AppUtilsKt;

import ru.sollazo.feature_technical_support.tickets.domain.model.TopicModel;

public final class NavigatedBackToTicketCreation implements TopicsAction {
    public final TopicModel topic;

    public NavigatedBackToTicketCreation(TopicModel tm) {
        this.topic = tm;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if(other instanceof NavigatedBackToTicketCreation) {
            NavigatedBackToTicketCreation o = (NavigatedBackToTicketCreation) other;
            if(AppUtilsKt.equalsNullable(this.topic, o.topic)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Dereferences topic directly, so a null topic throws NullPointerException here even
        // though equals hands it to equalsNullable.
        return this.topic.hashCode();
    }

    @Override
    public final String toString() {
        return "NavigatedBackToTicketCreation(topic=" + this.topic + ")";
    }
}
