/*
 * Immutable record of a 3-D Secure version string, an extra data map and a
 * Check3dsVersionResponse.
 */
package acquiring;

import app.support.AppUtilsKt;

import java.util.Map;

import ru.tinkoff.acquiring.sdk.responses.Check3dsVersionResponse;

public final class ThreeDsVersionInfo {
   public final String threeDsVersion;
   public final Map additionalData;
   public final Check3dsVersionResponse response;

   /**
    * The version and data map must be non-null; the response may be null.
    */
   public ThreeDsVersionInfo(String threeDsVersion, Map additionalData, Check3dsVersionResponse response) {
      AppUtilsKt.checkNotNullParameter(threeDsVersion, "threeDsVersion");
      AppUtilsKt.checkNotNullParameter(additionalData, "additionalData");
      this.threeDsVersion = threeDsVersion;
      this.additionalData = additionalData;
      this.response = response;
   }
}
