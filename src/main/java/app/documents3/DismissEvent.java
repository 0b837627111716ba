/*
 * Stateless DocumentTypesEvent with one shared INSTANCE and identity equality.
 */
package app.documents3;

public final class DismissEvent implements DocumentTypesEvent {
    public static final DismissEvent INSTANCE = new DismissEvent();
}
