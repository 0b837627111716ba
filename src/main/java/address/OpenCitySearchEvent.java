/*
 * Singleton selection event with no data, shared through its INSTANCE field.
 */
package address;

public final class OpenCitySearchEvent implements SelectionEvent {
   public static final OpenCitySearchEvent INSTANCE = new OpenCitySearchEvent();
}
