/*
 * Immutable value carrying a list of tickets and a list of winners, with field-by-field equality,
 * a combined hash and a readable toString.
 */
package app.competition.finished;

import app.support.a1_2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class NavigatedToTickets {
    public final List tickets;
    public final List winners;

    public NavigatedToTickets(List tickets, List winners) {
        // Only tickets is passed to Intrinsics.checkNotNullParameter at construction; winners is stored without it.
        Intrinsics.checkNotNullParameter(tickets, "tickets");
        this.tickets = tickets;
        this.winners = winners;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigatedToTickets)) {
            return false;
        }

        NavigatedToTickets that = (NavigatedToTickets) other;
        List otherTickets = that.tickets;
        // Lists holding the same elements in the same order compare equal even when they are
        // different objects.
        if (!Intrinsics.areEqual(tickets, otherTickets)) return false;
        if (!Intrinsics.areEqual(winners, that.winners)) return false;
        else return true;
    }

    @Override
    public final int hashCode() {
        // The tickets hash is scaled by 31 and the winners hash is added: 3 and 7 give 93 + 7 =
        // 100.
        int hash = tickets.hashCode() * 31;
        return winners.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "NavigatedToTickets(tickets=" + tickets + ", winners=" + winners + ")";
    }
}
