/*
 * Wraps one AcquiringSdk reference and rejects null at construction, so a holder always carries an
 * SDK.
 */
package acquiring;

import app.navigation.screen.AcquiringSdk;

import app.support.AppUtilsKt;

public final class AcquiringSdkHolder {

   public final AcquiringSdk acquiringSdk;

   public AcquiringSdkHolder(AcquiringSdk acquiringSdk) {
      AppUtilsKt.checkNotNullParameter(acquiringSdk, "acquiringSdk");
      this.acquiringSdk = acquiringSdk;
   }
}
