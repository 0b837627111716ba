/*
 * Stateless Placeholder implementation, shared through a single INSTANCE.
 */
package placeholder;

public final class DefaultPlaceholder implements Placeholder {
   public static final DefaultPlaceholder INSTANCE = new DefaultPlaceholder();
}
