package orders.mapping;

/**
 * Maps the server's order statuses for the order mappers and the orders repository; the wiring
 * gives each its own.
 */
public final class OrderStatusMapper {
}
