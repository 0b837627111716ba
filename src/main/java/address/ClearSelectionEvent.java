/*
 * Singleton selection event with no data, shared through its INSTANCE field.
 */
package address;

public final class ClearSelectionEvent implements SelectionEvent {
   public static final ClearSelectionEvent INSTANCE = new ClearSelectionEvent();
}
