package ui.items;

/**
 * The dates that a DatePickerItem lets its user pick, such as PastAndPresent.
 */
public interface SendTokenContinuation {
}
