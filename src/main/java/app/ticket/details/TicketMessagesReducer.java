/*
 * Reducers that read a SimpleContext's state and return a new state built from one loaded page
 * held in a DataWrapper. Kind 0 adds a page of messages to TicketDetailsState, kind 1 replaces the
 * ticket list in TicketsState, and kind 2 or any other value merges the loaded tickets into the
 * existing list by id and then sorts it. Each path also records the page number and the total
 * taken from the MetaInfoWrapper, falling back to 0 or null when the page has none.
 */
package app.ticket.details;

import app.context.SimpleContext;
import app.function.UnaryFunction;
import app.support.AppUtilsKt;
import app.support.tickets.TicketsState;
import collections.CollectionUtils;
import collections.ElementConversions;
import collections.SetUtils;
import collections.builders.FormParts;
import app.sorting.SortComparator;
import kotlin.jvm.internal.Lambda;
import model.DataWrapper;
import model.MetaInfoWrapper;
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import java.util.Collections;
import kotlin.collections.CollectionsKt;

public final class TicketMessagesReducer extends Lambda implements UnaryFunction {
    /**
     * 0 merges messages, 1 replaces the ticket list, 2 and any other value merge tickets by id;
     * fixed at construction.
     */
    public final int kind;
    public final long page;
    /**
     * The loaded page; its data, when present, is a MetaInfoWrapper whose data is a Set of
     * messages for kind 0 or a List of TicketModel otherwise, and whose total is the overall
     * count.
     */
    public final DataWrapper result;

    /**
     * Always builds the merging ticket reducer (kind 2); the argument order differs from the
     * three-argument constructor.
     */
    public TicketMessagesReducer(long page, DataWrapper dataWrapper) {
        super(1);
        this.kind = 2;
        this.page = page;
        this.result = dataWrapper;
    }

    public TicketMessagesReducer(DataWrapper dataWrapper, long page, int kind) {
        super(1);
        this.kind = kind;
        this.result = dataWrapper;
        this.page = page;
    }

    /**
     * invoke routes every kind except 0 here; both branches end with TicketsState.copy using mask
     * 174, this page number and the loaded total.
     */
    public final TicketsState reduceTickets(SimpleContext simpleContext) {
        switch (this.kind) {
            case 1: {
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                TicketsState ticketsState = (TicketsState) simpleContext.state;
                MetaInfoWrapper metaInfoWrapper = (MetaInfoWrapper) this.result.data;
                // Replaces the list outright with the loaded one, or with null when the page has
                // no wrapper, in which case the total falls back to 0.
                List tickets = metaInfoWrapper != null ? (List) metaInfoWrapper.data : null;
                Long page = Long.valueOf(this.page);
                MetaInfoWrapper totalWrapper = (MetaInfoWrapper) this.result.data;
                return TicketsState.copy(ticketsState, tickets, null, null, false, page, false, totalWrapper != null ? totalWrapper.total : 0L, 0L, 174);
            }
            default: {
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                TicketsState ticketsState = (TicketsState) simpleContext.state;
                FormParts formParts = new FormParts();
                MetaInfoWrapper metaInfoWrapper = (MetaInfoWrapper) this.result.data;
                List list;
                Map ticketsById;
                // Indexes loaded tickets by id in loaded order, with a map capacity of at least
                // 16; if two share an id, the later one wins. No data gives an empty map, so the
                // current list passes through unchanged before sorting.
                if (metaInfoWrapper != null && (list = (List) metaInfoWrapper.data) != null) {
                    Iterable iterable = (Iterable) list;
                    int capacity = MapsKt.mapCapacity(CollectionUtils.sizeOrDefault(iterable));
                    if (capacity < 16) {
                        capacity = 16;
                    }
                    ticketsById = new LinkedHashMap(capacity);
                    Iterator iterator = iterable.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        ticketsById.put(((TicketModel) next).id, next);
                    }
                } else {
                    ticketsById = MapsKt.emptyMap();
                }
                List currentTickets = ticketsState.tickets;
                List emptyList = CollectionsKt.emptyList();
                // Walks the current tickets in order and swaps in the loaded version of any ticket
                // with the same id; a null current list counts as empty.
                Iterable iterable2 = (Iterable) (currentTickets == null ? emptyList : currentTickets);
                ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(iterable2));
                Iterator iterator2 = iterable2.iterator();
                while (iterator2.hasNext()) {
                    TicketModel ticketModel = (TicketModel) iterator2.next();
                    TicketModel updatedTicket = (TicketModel) ticketsById.get(ticketModel.id);
                    if (updatedTicket != null) {
                        ticketModel = updatedTicket;
                    }
                    arrayList.add(ticketModel);
                }
                formParts.addAll(arrayList);
                // Loaded ids not already in the current list are appended after it. Example:
                // current [A1, B1] and loaded [B2, C2] give [A1, B2], then [A1, B2, C2] before
                // sorting.
                Set keySet = ticketsById.keySet();
                List knownTickets = ticketsState.tickets;
                Iterable iterable3 = (Iterable) (knownTickets != null ? knownTickets : emptyList);
                ArrayList knownIds = new ArrayList(CollectionUtils.sizeOrDefault(iterable3));
                Iterator iterator3 = iterable3.iterator();
                while (iterator3.hasNext()) {
                    knownIds.add(((TicketModel) iterator3.next()).id);
                }
                Set existingIds = CollectionsKt.toSet(knownIds);
                AppUtilsKt.checkNotNullParameter(keySet, "<this>");
                Set newIds = CollectionsKt.toMutableSet(keySet);
                newIds.removeAll(ElementConversions.asCollection(existingIds));
                Iterator iterator4 = newIds.iterator();
                while (iterator4.hasNext()) {
                    TicketModel newTicket = (TicketModel) ticketsById.get((String) iterator4.next());
                    if (newTicket != null) {
                        formParts.add(newTicket);
                    }
                }
                // The final order comes from SortComparator(21), applied over an unmodifiable view
                // of the merged list, not from arrival order.
                List sortedTickets = CollectionsKt.sortedWith(Collections.unmodifiableList(formParts), new SortComparator(21));
                Long page = Long.valueOf(this.page);
                MetaInfoWrapper totalWrapper = (MetaInfoWrapper) this.result.data;
                return TicketsState.copy(ticketsState, sortedTickets, null, null, false, page, false, totalWrapper != null ? totalWrapper.total : 0L, 0L, 174);
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                SimpleContext simpleContext = (SimpleContext) obj;
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                DataWrapper dataWrapper = this.result;
                MetaInfoWrapper metaInfoWrapper = (MetaInfoWrapper) dataWrapper.data;
                Set union;
                // A page without a wrapper or without messages adds nothing, leaving the message
                // set as it was.
                if (metaInfoWrapper == null || (union = (Set) metaInfoWrapper.data) == null) {
                    union = SetsKt.emptySet();
                }
                TicketDetailsState ticketDetailsState = (TicketDetailsState) simpleContext.state;
                // Combines the loaded messages with those already held into a LinkedHashSet, with
                // the loaded set passed first.
                LinkedHashSet mergedMessages = SetUtils.plus(union, ticketDetailsState.messages);
                MetaInfoWrapper totalWrapper = (MetaInfoWrapper) dataWrapper.data;
                // Mask 130989 replaces only messages, totalMessageCount (null without a wrapper)
                // and page; the false and null arguments at kept bits are ignored.
                return TicketDetailsState.copy(ticketDetailsState, null, mergedMessages, null, null, totalWrapper != null ? Long.valueOf(totalWrapper.total) : null, false, this.page, null, false, false, false, false, false, false, null, false, null, 130989);
            }
            case 1:
                return reduceTickets((SimpleContext) obj);
            default:
                return reduceTickets((SimpleContext) obj);
        }
    }
}
