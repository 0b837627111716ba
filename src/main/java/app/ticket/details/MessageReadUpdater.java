/*
 * Coroutine body invoked with a list of message ids. It compares the first id against the stored
 * last message id in MessagePreferences and then advances, keeps or clears that stored id. State
 * flags and message models come from the resolver given at construction. The id list arrives
 * through create, which builds a fresh instance for each call.
 */
package app.ticket.details;

import java.util.Iterator;
import java.util.List;

import app.collections.ListUtils;
import app.context.StateResolver;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.function.BinaryFunction;
import model.TicketMessageModel;
import app.preferences.MessagePreferences;
import kotlin.jvm.internal.PropertyReference1Impl;
import app.repository.Repository;
import app.support.AppUtilsKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

// Stores the first id of the visible messages as the last message id when it is newer than the stored one.
public final class MessageReadUpdater extends SuspendLambda implements BinaryFunction {
  /**
   * Set by create to the list passed to invoke; its first element is the candidate id.
   */
  public Object messages;
  public final StateResolver state;
  public final TicketDetailsViewModel viewModel;


  public MessageReadUpdater(Continuation continuation, StateResolver stateResolver, TicketDetailsViewModel ticketDetailsViewModel) {
    super(2, continuation);
    this.state = stateResolver;
    this.viewModel = ticketDetailsViewModel;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure($result);
    List list = (List) this.messages;
    boolean empty = list.isEmpty();
    Unit unit = Unit.INSTANCE;
    // An empty list leaves the stored id unchanged.
    if (!empty) {
      StateResolver state = this.state;
      // Nothing is written while any of the three loading flags is set.
      if (!((TicketDetailsState) state.resolve()).isPageLoading() && !((TicketDetailsState) state.resolve()).isLoading() && !((TicketDetailsState) state.resolve()).getAreMessagesLoading()) {
        TicketDetailsViewModel ticketDetailsViewModel = this.viewModel;
        MessagePreferences preferences = ticketDetailsViewModel.repository.preferences;
        String str = (String) preferences.lastMessageIdPreference.getValue(preferences, MessagePreferences.delegatedProperties[0]);
        Iterator iterator = ((TicketDetailsState) state.resolve()).getMessages().iterator();
        Object found;
        Object candidate;
        // Finds the message model for the stored id; candidate is null when that id is not among
        // the loaded messages.
        do {
          boolean hasNext = iterator.hasNext();
          found = null;
          if (!hasNext) {
            candidate = null;
            break;
          }
          candidate = iterator.next();
        } while (!AppUtilsKt.equalsNullable(((TicketMessageModel) candidate).getId(), str));
        TicketMessageModel ticketMessageModel = (TicketMessageModel) candidate;
        // ListUtils.first is reached only for a non-empty list.
        String maxMessageId = (String) ListUtils.first(list);
        Iterator iterator2 = ((TicketDetailsState) state.resolve()).getMessages().iterator();
        while (iterator2.hasNext()) {
          Object next = iterator2.next();
          if (AppUtilsKt.equalsNullable(((TicketMessageModel) next).getId(), maxMessageId)) {
            found = next;
            break;
          }
        }
        TicketMessageModel ticketMessageModel2 = (TicketMessageModel) found;
        // If the candidate id has no loaded message there are no dates to compare, so nothing is
        // written.
        if (ticketMessageModel2 == null) {
          return unit;
        }
        Repository repository = ticketDetailsViewModel.repository;
        MessagePreferences target;
        PropertyReference1Impl property;
        if (ticketMessageModel != null) {
          // Not newer: a candidate created at the same time as, or before, the stored message
          // leaves the stored id in place, except in the case below.
          if (ticketMessageModel2.getCreationDateTime().compareTo(ticketMessageModel.getCreationDateTime()) <= 0) {
            // When the candidate is also the first unseen message id, the stored id is overwritten
            // with an empty string.
            if (AppUtilsKt.equalsNullable(((TicketDetailsState) state.resolve()).getFirstUnseenMessageId(), maxMessageId)) {
              MessagePreferences cleared = repository.preferences;
              PropertyReference1Impl clearedProperty = MessagePreferences.delegatedProperties[0];
              cleared.lastMessageIdPreference.setValue(cleared, "", clearedProperty);
            }
            return unit;
          }
          // Newer: a stored message at 10:00 and a candidate at 10:05 make the candidate the
          // stored id.
          AppUtilsKt.checkNotNullParameter(maxMessageId, "messageId");
          target = repository.preferences;
          property = MessagePreferences.delegatedProperties[0];
        } else {
          // A stored id is set but its message is not loaded, so the stored id is kept rather than
          // overwritten.
          if (str != null && str.length() != 0) {
            return unit;
          }
          // The stored id is null or empty, so the candidate becomes the stored id.
          AppUtilsKt.checkNotNullParameter(maxMessageId, "messageId");
          target = repository.preferences;
          property = MessagePreferences.delegatedProperties[0];
        }
        // Both write paths end here with the same preference property.
        target.lastMessageIdPreference.setValue(target, maxMessageId, property);
        return unit;
      }
    }
    return unit;
  }

  @Override
  public final Continuation create(Object messages, Continuation completion) {
    final MessageReadUpdater messageReadUpdater = new MessageReadUpdater(completion, this.state, this.viewModel);
    messageReadUpdater.messages = messages;
    return messageReadUpdater;
  }

  @Override
  public final Object invoke(Object value, Object completion) {
    MessageReadUpdater this_ = (MessageReadUpdater) create((List) value, (Continuation) completion);
    return this_.invokeSuspend(Unit.INSTANCE);
  }
}
