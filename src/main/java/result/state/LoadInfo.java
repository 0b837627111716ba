/*
 * Immutable snapshot of a load: the attempt number, whether a load is under way, and whether it is
 * a silent refresh. copy$default rebuilds it with chosen fields replaced, and the two predicates
 * derive first-load and visible-retry status from the three fields.
 */
package result.state;

import unnamed.TextHelpers;

public final class LoadInfo {
    public final int currentAttempt;
    public final boolean isLoading;
    public final boolean isSilentRefreshing;

    public LoadInfo(int i, boolean z, boolean z2) {
        this.currentAttempt = i;
        this.isLoading = z;
        this.isSilentRefreshing = z2;
    }

    /**
     * Each set mask bit keeps the old value for one argument: bit 1 keeps currentAttempt, bit 2
     * keeps isLoading, bit 4 keeps isSilentRefreshing. For example, mask 6 with i = 3 yields a
     * copy with attempt 3 and both flags unchanged.
     */
    public static LoadInfo copy$default(LoadInfo loadInfo, int i, boolean z, boolean z2, int mask) {
        if ((mask & 1) != 0) {
            i = loadInfo.currentAttempt;
        }
        if ((mask & 2) != 0) {
            z = loadInfo.isLoading;
        }
        if ((mask & 4) != 0) {
            z2 = loadInfo.isSilentRefreshing;
        }
        loadInfo.getClass();
        return new LoadInfo(i, z, z2);
    }

    public final boolean isFirstLoad() {
        return this.currentAttempt == 1 && this.isLoading;
    }

    /**
     * True only while loading on attempt 2 or later and not silently refreshing; attempt 1 is
     * covered by isFirstLoad instead, and attempt 0 or below matches neither.
     */
    public final boolean shouldRetry() {
        return !this.isSilentRefreshing && this.currentAttempt > 1 && this.isLoading;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadInfo)) {
            return false;
        }
        LoadInfo loadInfo = (LoadInfo) other;
        if (this.currentAttempt != loadInfo.currentAttempt) {
            return false;
        }
        if (this.isLoading != loadInfo.isLoading) {
            return false;
        }
        return this.isSilentRefreshing == loadInfo.isSilentRefreshing;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isSilentRefreshing) + org.spongycastle.crypto.digests.a_2.g(this.isLoading, Integer.hashCode(this.currentAttempt) * 31, 31);
    }

    @Override
    public final String toString() {
        return TextHelpers.appendBoolean(new StringBuilder("LoadInfo(currentAttempt=").append(this.currentAttempt).append(", isLoading=").append(this.isLoading).append(", isSilentRefreshing="), this.isSilentRefreshing, ")");
    }
}
