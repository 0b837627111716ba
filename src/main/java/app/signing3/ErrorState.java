/*
 * Stateless error result shared as INSTANCE; with no equals override, comparisons are by identity.
 */
package app.signing3;

public final class ErrorState implements DocumentResultHolder {
    public static final ErrorState INSTANCE = new ErrorState();
}
