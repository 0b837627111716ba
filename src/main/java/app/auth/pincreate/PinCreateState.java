/*
 * Immutable pin-creation state made of title and subtitle resources, the entered pin and the
 * canRemove flag. Every change builds a new instance through copy$default, where mask bits choose
 * which fields keep their old values. equals, hashCode and toString cover all four fields.
 */
package app.auth.pincreate;


import com.google.android.gms.internal.measurement.h7_2;

import ru.selvotec.core_utils.StringResource;
import kotlin.jvm.internal.Intrinsics;

public final class PinCreateState {
    public final StringResource title;
    public final StringResource subtitle;
    public final String pin;
    /**
     * The two reducers in this package keep this flag unchanged by passing mask bit 8.
     */
    public final boolean canRemove;

    public PinCreateState(StringResource stringResource, StringResource stringResource2, String str, boolean canRemove) {
        this.title = stringResource;
        this.subtitle = stringResource2;
        this.pin = str;
        this.canRemove = canRemove;
    }

    // Each set bit of i keeps the matching field of the given state instead of the passed value.
    public static PinCreateState copy$default(PinCreateState pinCreateState, StringResource.IntResource intResource, StringResource stringResource, String str, boolean z, int i) {
        // The bits are 1 for title, 2 for subtitle, 4 for pin and 8 for canRemove. Mask 8 takes
        // title, subtitle and pin from the arguments and canRemove from the old state; mask 15
        // copies every field.
        StringResource title = intResource;
        if ((i & 1) != 0) {
            title = pinCreateState.title;
        }
        if ((i & 2) != 0) {
            stringResource = pinCreateState.subtitle;
        }
        if ((i & 4) != 0) {
            str = pinCreateState.pin;
        }
        if ((i & 8) != 0) {
            z = pinCreateState.canRemove;
        }
        pinCreateState.getClass();
        // The null checks run after the merge, so a null argument passes when its bit is set but
        // throws when that argument is used.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(stringResource, "subtitle");
        Intrinsics.checkNotNullParameter(str, "pin");
        return new PinCreateState(title, stringResource, str, z);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        PinCreateState pinCreateState = other instanceof PinCreateState ? (PinCreateState) other : null;
        // Fields are compared in the order title, subtitle, pin, canRemove, and the first mismatch
        // returns false.
        if (pinCreateState == null || !Intrinsics.areEqual(this.title, pinCreateState.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, pinCreateState.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pin, pinCreateState.pin)) {
            return false;
        }
        return this.canRemove == pinCreateState.canRemove;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.canRemove) + h7_2.c(this.pin, org.spongycastle.crypto.digests.a_2.f(this.subtitle, this.title.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "PinCreateState(title=" + this.title + ", subtitle=" + this.subtitle + ", pin=" + this.pin + ", canRemove=" + this.canRemove + ")";
    }
}
