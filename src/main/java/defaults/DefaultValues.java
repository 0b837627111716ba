/*
 * Two constants: a 600000 ms (ten-minute) timeout and true as the enabled default.
 */
package defaults;

public abstract class DefaultValues
{
  public static final Long timeoutMillis = 600000L;
  public static final Boolean defaultEnabled = Boolean.TRUE;
}
