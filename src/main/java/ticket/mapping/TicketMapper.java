/*
 * Converts one ticket response into a TicketModel. A missing number or subject becomes an empty
 * string, the status text selects a TicketStatus, and createdAt is parsed into a ZonedDateTime.
 */
package ticket.mapping;

import app.support.AppUtilsKt;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import ru.sollazo.feature_technical_support.tickets.data.model.TicketWrapperResp;
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketModel;
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketStatus;

public final class TicketMapper {
    public static TicketModel toTicketModel(TicketWrapperResp.TicketResp from) {
        AppUtilsKt.checkNotNullParameter(from, "from");
        String id = from.id;
        String number = from.number;
        if (number == null) {
            number = "";
        }
        String subject = from.subject;
        String subjectText = subject == null ? "" : subject;
        TicketStatusValueProperty valueProperty = TicketStatusValueProperty.INSTANCE;
        TicketStatus unknownStatus = TicketStatus.UNKNOWN;
        TicketStatus[] values = TicketStatus.values();
        int length = values.length;
        int i = 0;
        TicketStatus matchedStatus;
        // Find the status whose value matches the response, falling back to UNKNOWN
        while (true) {
            if (i >= length) {
                matchedStatus = null;
                break;
            }
            matchedStatus = values[i];
            if (AppUtilsKt.equalsNullable(valueProperty.get(matchedStatus), from.status)) {
                break;
            }
            i++;
        }
        TicketStatus ticketStatus = matchedStatus == null ? unknownStatus : matchedStatus;
        DateTimeFormatter dateTimeFormatter = DateTimeFormatter.RFC_1123_DATE_TIME;
        // createdAt must be in RFC 1123 form: other text makes parse throw DateTimeParseException,
        // and null makes it throw NullPointerException.
        ZonedDateTime zonedDateTime = ZonedDateTime.parse(from.createdAt, dateTimeFormatter);
        // id and rating are passed on without any empty-string default.
        String rating = from.rating;
        AppUtilsKt.requireNotNull(zonedDateTime);
        return new TicketModel(id, number, subjectText, zonedDateTime, ticketStatus, rating);
    }
}
