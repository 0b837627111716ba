/*
 * Stateless DocumentTypesEvent singleton; refer to INSTANCE, equality is identity.
 */
package app.documents3;

public final class RetryEvent implements DocumentTypesEvent {
    public static final RetryEvent INSTANCE = new RetryEvent();
}
