package app.ui.bindings;

/**
 * An action taken on the contacts screen, such as DefaultContactsAction.
 */
public interface ContactsAction {
}
