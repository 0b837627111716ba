/*
 * Reducers built around one TechSupportInfoModel. Kind 0 copies into TicketDetailsState the
 * welcome text of the support topic whose name equals the ticket's subject, and any other kind
 * returns a new TicketTopicsState holding all the support topics.
 */
package app.ticket.details;

import app.context.SimpleContext;
import app.function.UnaryFunction;
import app.support.AppUtilsKt;
import app.ticket.topics.TicketTopicsState;
import kotlin.jvm.internal.Lambda;
import ru.sollazo.feature_technical_support.tickets.domain.model.TechSupportInfoModel;
import ru.sollazo.feature_technical_support.tickets.domain.model.TopicModel;

import java.util.Iterator;

public final class TopicSelectionReducer extends Lambda implements UnaryFunction {
    public final TechSupportInfoModel supportInfo;
    public final int kind;

    public TopicSelectionReducer(TechSupportInfoModel techSupportInfoModel, int kind) {
        super(1);
        this.kind = kind;
        this.supportInfo = techSupportInfoModel;
    }

    @Override
    public final Object invoke(Object obj) {
        TopicModel topicModel;
        switch (this.kind) {
            case 0:
                SimpleContext simpleContext = (SimpleContext) obj;
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                TicketDetailsState ticketDetailsState = (TicketDetailsState) simpleContext.state;
                // Scans topics in order and stops at the first whose name equals the ticket
                // subject, compared null-aware; the state's ticket must be present for this read.
                Iterator iterator = this.supportInfo.topics.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        topicModel = null;
                        break;
                    }
                    Object next = iterator.next();
                    if (AppUtilsKt.equalsNullable(((TopicModel) next).name, ticketDetailsState.ticket.subject)) {
                        topicModel = (TopicModel) next;
                        break;
                    }
                }
                // No match, or a matching topic with no welcome text, gives an empty welcome text.
                String welcomeText = topicModel != null ? topicModel.welcomeText : null;
                // Mask 114687 keeps every field except welcomeText.
                return TicketDetailsState.copy(ticketDetailsState, null, null, null, null, null, false, null, null, false, false, false, false, false, false, welcomeText == null ? "" : welcomeText, false, null, 114687);
            default:
                SimpleContext simpleContext2 = (SimpleContext) obj;
                AppUtilsKt.checkNotNullParameter(simpleContext2, "$this$reduce");
                // Ignores the incoming state and builds a fresh one from the topic list.
                return new TicketTopicsState(this.supportInfo.topics);
        }
    }
}
