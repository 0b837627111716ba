/*
 * Stateless DocumentTypesEvent exposed as one INSTANCE; equality is identity.
 */
package app.documents3;

public final class ReloadEvent implements DocumentTypesEvent {
    public static final ReloadEvent INSTANCE = new ReloadEvent();
}
