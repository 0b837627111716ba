/*
 * Holds one Throwable, set once at construction, as its cause.
 */
package app.payment.state;

public final class ErrorHolder {

    public final Throwable cause;

    public ErrorHolder(Throwable cause) {
        this.cause = cause;
    }

}
