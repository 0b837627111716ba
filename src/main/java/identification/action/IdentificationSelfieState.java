/*
 * Immutable screen state for the selfie identification step: progress, list items and a loading
 * flag. copy builds a new state from an old one, taking each field either from the old state or
 * from the arguments according to a bit mask. equals, hashCode and toString all cover the same
 * three fields, so two states with equal contents compare equal and hash alike.
 */
package identification.action;

import app.support.AppUtilsKt;

import java.util.List;

import ru.selvotec.feature_user_identification_impl.presentation.common.view.model.IdentificationProgress;

import unnamed.TextHelpers;

public final class IdentificationSelfieState {

    public final IdentificationProgress identificationProgress;
    public final List items;
    public final boolean isLoading;

    /**
     * Only items is checked for null here; identificationProgress is stored as given.
     */
    public IdentificationSelfieState(List items, IdentificationProgress identificationProgress,  boolean isLoading) {
        AppUtilsKt.checkNotNullParameter(items, "items");
        this.identificationProgress = identificationProgress;
        this.items = items;
        this.isLoading = isLoading;
    }

    // Set bits of mask take the value from state: 1 progress, 2 items, 4 isLoading.
    public static IdentificationSelfieState copy(IdentificationSelfieState state, List items, boolean isLoading, int mask) {
        // Example: mask 5 keeps the old progress and isLoading and uses the passed items, while
        // mask 7 copies every field from state and ignores both arguments.
        IdentificationProgress icProgress;
        if ((mask & 1) != 0) {
            icProgress = state.identificationProgress;
        } else {
            icProgress = null;
        }
        if ((mask & 2) != 0) {
            items = state.items;
        }
        boolean loading = (mask & 4) != 0 ? state.isLoading : isLoading;
        // Dereferences state so that a null state fails here even when no mask bit caused a read
        // from it.
        state.getClass();
        AppUtilsKt.checkNotNullParameter(icProgress, "identificationProgress");
        AppUtilsKt.checkNotNullParameter(items, "items");
        return new IdentificationSelfieState(items, icProgress, loading);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IdentificationSelfieState)) {
            return false;
        }
        IdentificationSelfieState other = (IdentificationSelfieState) o;
        if (!AppUtilsKt.equalsNullable(this.identificationProgress, other.identificationProgress)) {
            return false;
        }
        if (!AppUtilsKt.equalsNullable(this.items, other.items)) {
            return false;
        }
        return this.isLoading == other.isLoading;
    }

    @Override
    public final int hashCode() {
        // Mixes progress, then items, then isLoading with the multiplier 31, using the same fields
        // that equals compares. The items step goes through a helper call.
        int i1 = this.identificationProgress.hashCode() * 31;
        int i = org.spongycastle.crypto.digests.a_2.e(this.items, i1, 31);
        return Boolean.hashCode(this.isLoading) + i;
    }

    @Override
    public final String toString() {
        StringBuilder obj0 = new StringBuilder("IdentificationSelfieState(identificationProgress=");
        obj0.append(this.identificationProgress);
        obj0.append(", items=");
        obj0.append(this.items);
        obj0.append(", isLoading=");
        return TextHelpers.appendBoolean(obj0, this.isLoading, ")");
    }
}
