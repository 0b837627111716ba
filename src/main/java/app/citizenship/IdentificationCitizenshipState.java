/*
 * Immutable screen state that holds the items list, an IdentificationProgress and a loading flag.
 * It has value-style equals, hashCode and toString. copy$default builds a new instance, and each
 * set bit in its mask takes a field from the source state.
 */
package app.citizenship;

import java.util.List;

import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.internal.Intrinsics;

import ru.selvotec.feature_user_identification_impl.presentation.common.view.model.IdentificationProgress;

import unnamed.TextHelpers;

public final class IdentificationCitizenshipState {
    public final boolean isLoading;
    public final List items;
    public final IdentificationProgress progress;

    public IdentificationCitizenshipState(List list, IdentificationProgress identificationProgress, boolean z) {
        this.items = list;
        this.progress = identificationProgress;
        this.isLoading = z;
    }

    public static IdentificationCitizenshipState copy$default(IdentificationCitizenshipState identificationCitizenshipState, ListBuilder formParts, boolean z, int i) {
        IdentificationProgress identificationProgress;
        List list = formParts;
        // Bit 1 keeps the old items, bit 2 the old progress and bit 4 the old isLoading. For
        // example, mask 3 with z true gives the old items, the old progress and isLoading true.
        if ((i & 1) != 0) {
            list = identificationCitizenshipState.items;
        }
        if ((i & 2) != 0) {
            identificationProgress = identificationCitizenshipState.progress;
        } else {
            identificationProgress = null;
        }
        if ((i & 4) != 0) {
            z = identificationCitizenshipState.isLoading;
        }
        identificationCitizenshipState.getClass();
        // Each check throws NullPointerException naming the field if the chosen value is null.
        Intrinsics.checkNotNullParameter(list, "items");
        Intrinsics.checkNotNullParameter(identificationProgress, "progress");
        return new IdentificationCitizenshipState(list, identificationProgress, z);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdentificationCitizenshipState)) {
            return false;
        }
        IdentificationCitizenshipState identificationCitizenshipState = (IdentificationCitizenshipState) obj;
        // All three fields must match. The lists compare by their own equals, so both element
        // order and contents count.
        if (Intrinsics.areEqual(this.items, identificationCitizenshipState.items) && Intrinsics.areEqual(this.progress, identificationCitizenshipState.progress) && this.isLoading == identificationCitizenshipState.isLoading) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: items hash 1, progress hash 2 and loading true give (2 + 1*31)*31 + 1231 =
        // 2254, because Boolean.hashCode(true) is 1231.
        return Boolean.hashCode(this.isLoading) + ((this.progress.hashCode() + (this.items.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder("IdentificationCitizenshipState(items=").append(this.items).append(", progress=").append(this.progress).append(", isLoading=");
        // The partly built text and the closing ")" go to TextHelpers.appendBoolean, whose result
        // is returned.
        return TextHelpers.appendBoolean(append, this.isLoading, ")");
    }
}
