package ticket.mapping;

/**
 * The mapper of a support message's attachments. TicketMessageMapper maps each attachment itself
 * (in the none state) and only requires this mapper to be present.
 */
public final class AttachmentMapper {
}
