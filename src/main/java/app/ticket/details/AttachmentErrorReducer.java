/*
 * Builds a new ticket details state in which the sending message with a given id carries an
 * attachment error. invoke takes the reducer context and walks the current sending messages in
 * order. It swaps each match for a copy holding the error, then copies the state with the rebuilt
 * list and leaves the other messages as they were.
 */
package app.ticket.details;

import java.util.ArrayList;

import app.collections.CollectionUtils;
import app.context.SimpleContext;
import app.function.UnaryFunction;
import kotlin.jvm.internal.Lambda;
import app.lists.ListFactory;
import app.support.AppUtilsKt;
import ru.selvotec.R;
import ru.selvotec.core_utils.StringResource;
import ru.selvotec.core_utils.StringResourceKt;

public final class AttachmentErrorReducer extends Lambda implements UnaryFunction {
  /**
   * The message to match; only its id is read.
   */
  public final SendingMessage target;
  /**
   * Chooses between the file size error, built with 25 as its format argument, and the generic
   * attachment error.
   */
  public final boolean sizeExceeded;


  public AttachmentErrorReducer(SendingMessage sendingMessage, boolean sizeExceeded) {
    super(1);
    this.target = sendingMessage;
    this.sizeExceeded = sizeExceeded;
  }

  @Override
  public final Object invoke(Object p1) {
    SimpleContext simpleContext = (SimpleContext) p1;
    AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
    TicketDetailsState ticketDetailsState = (TicketDetailsState) simpleContext.getState();
    Iterable iterable = (Iterable) ticketDetailsState.getSendingMessages();
    // Sized from the current list, so the rebuilt list keeps the same length and order: for [A, B,
    // C] with target B the result is [A, B with error, C].
    ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable));
    for (SendingMessage sendingMessage : (Iterable<SendingMessage>) iterable) {
      // Every message with a matching id is replaced, not only the first.
      if (AppUtilsKt.equalsNullable(sendingMessage.getId(), this.target.getId())) {
        // Marks the matching message with a size or generic attachment error.
        sendingMessage = SendingMessage.copy(sendingMessage, null,
            this.sizeExceeded
                ? new SendingError(new StringResource.IntResource(ListFactory.listOf(Integer.valueOf(25)), R.string.ticket_details_attachment_max_file_size_error))
                : new SendingError(StringResourceKt.fromNullableInt(Integer.valueOf(R.string.ticket_details_attachment_error))),
            null, 23);
      }
      arrayList.add(sendingMessage);
    }
    // Only the rebuilt list is passed as a new value; the copy keeps the rest of the state.
    return TicketDetailsState.copy$default(ticketDetailsState, null, null, arrayList, null, null, false, null, null, false, false, false, false, false, false, null, false, null, 131067);
  }
}
