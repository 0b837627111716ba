/*
 * Singleton selection event with no data, shared through its INSTANCE field.
 */
package address;

public final class OpenStreetSearchEvent implements SelectionEvent {
   public static final OpenStreetSearchEvent INSTANCE = new OpenStreetSearchEvent();
}
