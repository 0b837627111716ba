/*
 * Singleton selection event with no data, shared through its INSTANCE field.
 */
package address;

public final class ApplyEvent implements SelectionEvent {
   public static final ApplyEvent INSTANCE = new ApplyEvent();
}
