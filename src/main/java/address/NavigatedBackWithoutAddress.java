/*
 * Singleton selection event with no data, shared through its INSTANCE field.
 */
package address;

public final class NavigatedBackWithoutAddress implements SelectionEvent {
   public static final NavigatedBackWithoutAddress INSTANCE = new NavigatedBackWithoutAddress();
}
