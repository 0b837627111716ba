/*
 * Value key for the cached HTTP client: two settings are equal exactly when their developer-mode
 * flags match.
 */
package app.acquiring2;

import hashing.HashCombiner;

import unnamed.TextHelpers;

public final class ClientSettings {
    public final boolean developerMode;

    public ClientSettings(boolean developerMode) {
        this.developerMode = developerMode;
    }

    @Override
    public final boolean equals(Object other) {
        boolean otherDeveloperMode;
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClientSettings)) {
            return false;
        }
        otherDeveloperMode = ((ClientSettings) other).developerMode;
        return this.developerMode == otherDeveloperMode;
    }

    @Override
    public final int hashCode() {
        // The fixed 40-second timeouts add a constant part, so equal settings always give equal
        // hashes.
        return Long.hashCode(40L) + HashCombiner.combine(40L, Boolean.hashCode(this.developerMode) * 31, 31);
    }

    @Override
    public final String toString() {
        // The timeouts in the text are fixed and match the 40-second values that getHttpClient
        // applies.
        return TextHelpers.appendBoolean(new StringBuilder("OkHttpClientSettings(isDeveloperMode="), developerMode, ", connectTimeout=40, readTimeout=40)");
    }
}
