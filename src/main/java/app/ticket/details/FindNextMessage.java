/*
 * Runs as a coroutine body. invokeSuspend reads the stored last message id from MessagePreferences
 * through its property delegate and finds the message with that id in the given set. It then sorts
 * the set with SortComparator and picks the entry right after that message. create and invoke make
 * a fresh instance with the same view model and set on each call, and the scope argument is never
 * read.
 */
package app.ticket.details;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.collections.ListUtils;
import app.comparators.SortComparator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.function.BinaryFunction;
import kotlinx.coroutines.CoroutineScope;
import model.TicketMessageModel;
import app.preferences.MessagePreferences;
import app.preferences.PreferenceDelegate;
import kotlin.jvm.internal.PropertyReference1Impl;
import app.support.AppUtilsKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

// Returns the id of the message that follows the stored last message id in sorted order, or null.
public final class FindNextMessage extends SuspendLambda implements BinaryFunction {
  public final TicketDetailsViewModel viewModel;
  /**
   * Messages to search. Their iteration order is used only to find the stored id; the result comes
   * from the sorted order.
   */
  public final Set messages;

  public FindNextMessage(TicketDetailsViewModel ticketDetailsViewModel, Set set, Continuation continuation) {
    super(2, continuation);
    this.viewModel = ticketDetailsViewModel;
    this.messages = set;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure($result);
    MessagePreferences preferences = this.viewModel.repository.preferences;
    PreferenceDelegate lastMessageIdPreference = preferences.lastMessageIdPreference;
    PropertyReference1Impl[] properties = MessagePreferences.delegatedProperties;
    // i is reused below as the position of the stored message in the sorted list.
    int i = 0;
    String lastMessageId = (String) lastMessageIdPreference.getValue(preferences, properties[0]);
    Iterable messages = this.messages;
    Iterator iterator = messages.iterator();
    String nextMessageId;
    Object current;
    // Linear search over the set. If no message has the stored id, current ends as null and the
    // method returns null.
    do {
      boolean hasNext = iterator.hasNext();
      nextMessageId = null;
      if (!hasNext) {
        current = null;
        break;
      }
      current = iterator.next();
    } while (!AppUtilsKt.equalsNullable(((TicketMessageModel) current).getId(), lastMessageId));
    TicketMessageModel lastMessage = (TicketMessageModel) current;
    if (lastMessage != null) {
      // The sorted copy is built only when the stored message exists in the set.
      List sortedList = ListUtils.sortedWith(messages, new SortComparator(18));
      Iterator iterator2 = sortedList.iterator();
      while (true) {
        if (!iterator2.hasNext()) {
          // -1 marks that the id was not found in the sorted list.
          i = -1;
          break;
        }
        if (AppUtilsKt.equalsNullable(((TicketMessageModel) iterator2.next()).getId(), lastMessage.getId())) {
          break;
        }
        i++;
      }
      if (i != -1) {
        // Steps to the following entry. With sorted [m1, m2, m3] and stored id m2, i goes from 1
        // to 2 and m3's id is returned. With stored id m3, index 3 is past the end, getOrNull
        // yields null and null is returned.
        i++;
        TicketMessageModel ticketMessageModelOrNull = (TicketMessageModel) ListUtils.getOrNull(sortedList, i);
        if (ticketMessageModelOrNull != null) {
          return ticketMessageModelOrNull.getId();
        }
      }
      // nextMessageId is still null here.
      return nextMessageId;
    }
    return nextMessageId;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    FindNextMessage findNextMessage = new FindNextMessage(this.viewModel, this.messages, completion);
    return findNextMessage;
  }

  @Override
  public final Object invoke(Object value, Object completion) {
    FindNextMessage this_ = (FindNextMessage) create((CoroutineScope) value, (Continuation) completion);
    return this_.invokeSuspend(Unit.INSTANCE);
  }
}
