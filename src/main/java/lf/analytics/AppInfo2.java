/*
 * Holds the identity strings SessionParametersProvider copies into each SessionParameters; only
 * client is checked non-null, so deviceId and clientVersion pass unchecked here although
 * SessionParameters rejects them as null.
 */
package lf.analytics;

import app.support.AppUtilsKt;

public final class AppInfo2 {

    public final String deviceId;

    public final String ssoId;

    public final String clientVersion;

    public final String client;

    public AppInfo2(String deviceId, String ssoId, String clientVersion, String client) {
        AppUtilsKt.checkNotNullParameter(client, "client");

        this.deviceId = deviceId;
        this.ssoId = ssoId;
        this.clientVersion = clientVersion;
        this.client = client;
    }

}
