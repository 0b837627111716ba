/*
 * Exposes the runtime version through a singleton that delegates to RuntimeInfo.
 */
package app.runtime;

import app.common.RuntimeInfo;

public final class VersionProvider {

    public static final VersionProvider INSTANCE = new VersionProvider();

    public int getVersion() {
        return RuntimeInfo.getVersion();
    }
}
