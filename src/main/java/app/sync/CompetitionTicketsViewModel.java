/*
 * Builds the whole ticket list once, when the view-model is created. It first adds a
 * winning-ticket item for each winner, then a plain ticket item for each ticket followed by each
 * winner again. For example, tickets A, B and winner C give Win(C), T(A), T(B), T(C). The list is
 * wrapped in a state object, and getNavigator exposes that state flow.
 */
package app.sync;

import app.company.model.ChannelViewModel;
import app.mapping.PushSdkAdapter;
import app.settings.NavigatorHolder;
import builders.FormParts;
import collections.CollectionUtils;
import competition.CompetitionTicketItem;
import competition.CompetitionWinningTicketItem;
import kotlinx.coroutines.flow.StateFlow;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import statefactory.Lazies;
import kotlin.collections.CollectionsKt;

public final class CompetitionTicketsViewModel extends ChannelViewModel implements NavigatorHolder {

    /**
     * Set once in the constructor; no other code shown changes it.
     */
    public final StateFlow state;

    public CompetitionTicketsViewModel(ArrayList tickets, List winners, PushSdkAdapter providerDelegate) {
        FormParts tickets2 = new FormParts();
        // Winners are appended after the tickets, so every winner is also listed as a plain
        // ticket.
        List winningTickets = CollectionsKt.plus(tickets, CollectionsKt.toList(winners));
        int winnerCount = CollectionUtils.sizeOf(winners);
        ArrayList arrayList = new ArrayList(winnerCount);
        // Each winner is cast to String as it is read; a value of another type throws
        // ClassCastException.
        for (String winner : (Iterable<String>) winners) {
            CompetitionWinningTicketItem competitionWinningTicketItem = new CompetitionWinningTicketItem(winner);
            arrayList.add(competitionWinningTicketItem);
        }
        // The winning items are added first, so they appear at the top of the list.
        tickets2.addAll(arrayList);
        int ticketCount = CollectionUtils.sizeOf(winningTickets);
        ArrayList arrayList2 = new ArrayList(ticketCount);
        Iterator iterator = winningTickets.iterator();
        while (iterator.hasNext()) {
            String ticket = (String) iterator.next();
            CompetitionTicketItem competitionTicketItem = new CompetitionTicketItem(ticket);
            arrayList2.add(competitionTicketItem);
        }
        tickets2.addAll(arrayList2);
        this.state = Lazies.createStateFlow(this, new CompetitionTicketsState(tickets2.build()), null, 6);
    }

    @Override
    public StateFlow getNavigator() {
        return this.state;
    }
}
