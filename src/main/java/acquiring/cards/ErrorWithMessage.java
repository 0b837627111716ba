/*
 * An event carrying a message string, which is stored without a null check.
 */
package acquiring.cards;

public final class ErrorWithMessage extends CardsListEvent {
    public final String message;

    public ErrorWithMessage(String message, Exception throwable) {
        this.message = message;
    }
}
