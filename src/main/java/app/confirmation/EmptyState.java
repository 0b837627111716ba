/*
 * Stateless ConfirmationState kept as one shared INSTANCE, compared by identity.
 */
package app.confirmation;

public final class EmptyState implements ConfirmationState {
    public static final EmptyState INSTANCE = new EmptyState();
}
