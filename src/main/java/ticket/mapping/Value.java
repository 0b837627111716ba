package ticket.mapping;

/**
 * The value that the support cache's ValueHolder carries into the cache-backed MessageHandler.
 */
public final class Value {
}
