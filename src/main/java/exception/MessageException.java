/*
 * Unchecked exception carrying just a message, with no cause attached.
 */
package exception;

public final class MessageException extends RuntimeException {
    public MessageException(String message) {
        super(message);
    }
}
