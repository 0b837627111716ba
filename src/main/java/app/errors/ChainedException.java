/*
 * Checked exception that carries a message together with its causing throwable.
 */
package app.errors;

public final class ChainedException extends Exception {

    public ChainedException(String message, Throwable cause) {
        super(message, cause);
    }
}
