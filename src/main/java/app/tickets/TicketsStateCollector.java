/*
 * Coroutine body that turns each TicketsState into a TicketsUiState and passes it to the
 * fragment's modelWatcher. From the tickets it builds the list rows, and it puts a notice first
 * when an open or waiting ticket blocks creation. It then picks a loading mode from the load info
 * and decides whether the empty-list hint shows. create copies the lambda with a new input, invoke
 * runs create and then invokeSuspend, and invokeSuspend does all the work in one pass without
 * suspending.
 */
package app.tickets;


import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import result.state.LoadInfo;
import ticket.TicketItem;
import ticket.TicketNotificationItem;
import app.support.tickets.TicketsState;

import ru.sollazo.feature_technical_support.tickets.domain.model.TicketModel;
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketStatus;
import ru.sollazo.feature_technical_support.tickets.presentation.list.ui.TicketsFragment;
import ru.selvotec.R;
import ru.selvotec.core.data.DateConversion;
import ru.selvotec.core.presentation.model.LoadingState;
import ru.selvotec.core_utils.StringResource;
import ru.selvotec.core_utils.StringResourceKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;

public final class TicketsStateCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

  public final TicketsFragment fragment;
  /**
   * The state for the current run; create sets it before invokeSuspend reads it.
   */
  public Object input;

  @Override
  public final kotlin.coroutines.Continuation create(Object input, kotlin.coroutines.Continuation completion) {
    // Each call gets a fresh instance, so inputs of separate runs never overwrite each other,
    // while the fragment is shared.
    TicketsStateCollector copy = new TicketsStateCollector(fragment, completion);
    copy.input = input;

    return copy;
  }

  @Override
  public final Object invoke(Object o, Object o1) {
    // o must be a TicketsState and o1 a Continuation, or these casts throw ClassCastException.
    return ((TicketsStateCollector) create((TicketsState) o, (kotlin.coroutines.Continuation) o1))
        .invokeSuspend(kotlin.Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object p0) {
    CoroutineSingletons singletonMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows if the resume value is a failed Result, as the Kotlin coroutine protocol requires.
    ResultKt.throwOnFailure(p0);

    TicketsState newState = (TicketsState) this.input;

    f4.c_2 nodeManager = fragment.modelWatcher;
    // modelWatcher is a late-initialised property, so a state arriving before it is set throws
    // UninitializedPropertyAccessException.
    if (nodeManager == null) {
      Intrinsics.throwUninitializedPropertyAccessException("modelWatcher");
      throw null;
    }

    fragment.ticketItemBinder.getClass();

    boolean isTicketCreationBlocked;
    Intrinsics.checkNotNullParameter(newState, "state");

    List defaultList = CollectionsKt.emptyList();
    List<TicketModel> stateTickets = newState.tickets;
    // A null ticket list is treated as empty when building rows. The absence hint below uses the
    // raw list, though, so a null list never shows the hint.
    Iterable<TicketModel> ticketCollection = stateTickets == null ? defaultList : stateTickets;

    // Creation of a new ticket is blocked while an open or waiting ticket exists
    isTicketCreationBlocked = false;
    // The loop stops at the first open or waiting ticket; with statuses CLOSED, WAITING, OPEN it
    // stops at the second.
    for (TicketModel ticket : ticketCollection) {
      TicketStatus ticketStatus = ticket.status;
      if (ticketStatus == TicketStatus.OPEN || ticketStatus == TicketStatus.WAITING) {
        isTicketCreationBlocked = true;
        break;
      }
    }

    kotlin.collections.builders.ListBuilder tickets = new kotlin.collections.builders.ListBuilder();

    // The notice is added before any ticket row, so it always sits at the top of the list.
    if (isTicketCreationBlocked) {
      StringResource ticketCreationBlockingMessage
              = StringResourceKt.fromNullableInt(R.string.tickets_creation_limit_message);
      tickets.add(new TicketNotificationItem(ticketCreationBlockingMessage));
    }

    int size;
    ArrayList<TicketItem> items;
    List subtitle;
    StringResource status;

    size = yf.n_2.T0(ticketCollection);
    items = new ArrayList<>(size);
    Iterator<TicketModel> ticketIterator = ticketCollection.iterator();

    while (true) {

      // This branch is the only way out of the loop, and it runs once every ticket has been
      // converted into a row.
      if (!ticketIterator.hasNext()) {
        tickets.addAll(items);
        tickets = q5.m_2.l(tickets);

        LoadingState dataState;
        LoadInfo ticketListLoadInfo = newState.loadInfo;
        // Mode priority: a first load gives LOADING, then applying filters gives LIGHT_LOADING,
        // then a pending retry gives REFRESHING, and otherwise LOADED. For example, a later load
        // with filters applying and a retry pending gives LIGHT_LOADING, because filters are
        // checked first.
        if (ticketListLoadInfo.isFirstLoad()) {
          dataState = LoadingState.LOADING;
        } else
        {
          if (newState.areFiltersApplying)
          {
            dataState = LoadingState.LIGHT_LOADING;
          } else if (ticketListLoadInfo.shouldRetry()) {
            dataState = LoadingState.REFRESHING;
          } else {
            dataState = LoadingState.LOADED;
          }
        }

        // The absence hint is shown only for a loaded empty list, not while a repeated first load runs
        boolean shouldShowTicketsAbsenceHint;
        // For example, a first load on attempt 2 that is still loading gives false even for an
        // empty list. On attempt 1, an empty list shows the hint.
        if (ticketListLoadInfo.isFirstLoad()
                && ticketListLoadInfo.currentAttempt > 1
                && ticketListLoadInfo.isLoading) {
          shouldShowTicketsAbsenceHint = false;
        } else {
          shouldShowTicketsAbsenceHint = stateTickets != null && stateTickets.isEmpty();
        }

        // The creation button is enabled exactly when no open or waiting ticket was found.
        nodeManager.b(new TicketsUiState(tickets, dataState,
                shouldShowTicketsAbsenceHint,
                !isTicketCreationBlocked
        ));
        return kotlin.Unit.INSTANCE;
      }
      TicketModel nextItem = ticketIterator.next();
      String ticketId = nextItem.id;
      String subject = nextItem.subject;
      DateConversion dateConversion = DateConversion.DISPLAY_DATE;
      // The formatter is built again for every ticket from the display-date pattern.
      DateTimeFormatter patternFormatter = DateTimeFormatter.ofPattern(dateConversion.getFormat());
      String ticketCreationTimeForDisplay;
      ticketCreationTimeForDisplay = nextItem.creationDateTime.format(patternFormatter);
      // The ticket number and the formatted date are passed, in that order, with the
      // ticket_subtitle string resource.
      subtitle = ArraysKt.asList(new String[]{nextItem.number, ticketCreationTimeForDisplay});
      StringResource.IntResource descriptionResource = new StringResource.IntResource(subtitle, R.string.ticket_subtitle);

      // OPEN and WAITING share the open label and the green color, and CLOSED gets the close label
      // and blue. Any other status gets an empty label and black.
      switch (nextItem.status) {
        case OPEN:
        case WAITING:
          status = StringResourceKt.fromNullableInt(R.string.ticket_status_open);
          break;
        case CLOSED:
          status = StringResourceKt.fromNullableInt(R.string.ticket_status_close);
          break;
        default:
          status = StringResourceKt.fromNullableString("");
      }

      int statusColor;
      switch (nextItem.status) {
        case OPEN:
        case WAITING:
          statusColor = R.color.darkPastelGreen;
          break;
        case CLOSED:
          statusColor = R.color.trueBlue;
          break;
        default:
          statusColor = R.color.black;
          break;
      }

      items.add(new TicketItem(
              ticketId,
              subject,
              descriptionResource,
              status,
              statusColor
      ));
    }
  }

  /**
   * Arity 2 matches invoke(state, continuation).
   */
  public TicketsStateCollector(TicketsFragment fragment, kotlin.coroutines.Continuation completion) {
    super(2, completion);
    this.fragment = fragment;
  }
}
