/*
 * Marker type for the code field's state; OtpStateBinder tells Default, Loading and Error apart
 * with instanceof.
 */
package app.ixmezo;

public interface InputCodeFieldState {
}
