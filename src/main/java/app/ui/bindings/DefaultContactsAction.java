/*
 * Provides a single shared ContactsAction instance that has no members of its own.
 */
package app.ui.bindings;

public final class DefaultContactsAction implements ContactsAction {
    public static final DefaultContactsAction INSTANCE = new DefaultContactsAction();
}
