/*
 * SdkResult wrapping an ErrorInfo, which is stored as a Throwable.
 */
package acquiring;

import errors.ErrorInfo;

public final class FailureResult implements SdkResult {

   public final Throwable error;

   public FailureResult(ErrorInfo error) {
      this.error = error;
   }
}
