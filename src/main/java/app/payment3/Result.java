package app.payment3;

/**
 * What loading the app-based 3-D Secure options gives: Success with the 3DS data and transaction,
 * or Error with its cause.
 */
public interface Result {
}
