package app.keyboard;

/**
 * What a keyboard visibility listener reports to: the rejection screens' {@code RejectionAction}
 * (its index picks the screen whose bottom navigation follows the keyboard).
 */
public interface KeyboardEvent {
}
