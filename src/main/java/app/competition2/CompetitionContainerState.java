/*
 * An immutable value pairing a LoadingState with a canRefresh flag. A change is made by building a
 * new instance through copy, and equals, hashCode and toString all depend on both fields.
 */
package app.competition2;

import kotlin.jvm.internal.Intrinsics;


public final class CompetitionContainerState {

    public final ru.selvotec.feature_competition.presentation.container.CompetitionContainerState.LoadingState loadingState;
    public final boolean canRefresh;

    public CompetitionContainerState(ru.selvotec.feature_competition.presentation.container.CompetitionContainerState.LoadingState loadingState, boolean canRefresh) {
        Intrinsics.checkNotNullParameter(loadingState, "loadingState");
        this.loadingState = loadingState;
        this.canRefresh = canRefresh;
    }

    // Bits set in mask take the corresponding value from source instead of the argument.
    public static CompetitionContainerState copy(CompetitionContainerState source, ru.selvotec.feature_competition.presentation.container.CompetitionContainerState.LoadingState loadingState, boolean canRefresh, int mask) {
        // Example: mask 1 keeps source.loadingState and takes the canRefresh argument, mask 2 does
        // the reverse, mask 3 copies source unchanged, and mask 0 uses both arguments.
        if ((mask & 1) != 0) {
            loadingState = source.loadingState;
        }
        if ((mask & 2) != 0) {
            canRefresh = source.canRefresh;
        }
        // Touching source makes a null source fail even when mask 0 leaves it otherwise unread.
        source.getClass();
        // A null loadingState argument is allowed only when bit 1 replaces it from source;
        // otherwise this check throws.
        Intrinsics.checkNotNullParameter(loadingState, "loadingState");
        return new CompetitionContainerState(loadingState, canRefresh);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompetitionContainerState)) {
            return false;
        }
        CompetitionContainerState that = (CompetitionContainerState) obj;
        // LoadingState values are compared by reference, not with equals.
        if (this.loadingState != that.loadingState) {
            return false;
        }
        return this.canRefresh == that.canRefresh;
    }

    public int hashCode() {
        // Example: with canRefresh true the boolean part is 1231, and with false it is 1237; that
        // is added to 31 times the loadingState hash.
        return Boolean.hashCode(this.canRefresh) + (this.loadingState.hashCode() * 31);
    }

    public String toString() {
        return "CompetitionContainerState(loadingState=" + this.loadingState + ", canRefresh=" + this.canRefresh + ")";
    }
}
