/*
 * SdkResult carrying a single long timeout; the code gives no unit for it.
 */
package acquiring;

public final class DelayResult implements SdkResult {

   public final long timeout;

   public DelayResult(long timeout) {
      this.timeout = timeout;
   }
}
