package app.auth.navigation;

import com.google.android.gms.internal.measurement.h7_2;

import org.spongycastle.crypto.digests.a_2;

import ru.selvotec.core_utils.StringResource;

import app.support.AppUtilsKt;

import unnamed.TextHelpers;

/**
 * Immutable state of the PIN entry screen. Equality, hash and text all cover the same five fields.
 */
public final class PinInputState {
    public final StringResource title;
    public final String pin;
    public final boolean canRemove;
    public final boolean canBiometric;
    public final boolean isLoading;

    public PinInputState(StringResource stringResource, String str, boolean z, boolean z2, boolean z3) {
        this.title = stringResource;
        this.pin = str;
        this.canRemove = z;
        this.canBiometric = z2;
        this.isLoading = z3;
    }

    /**
     * Each set bit in i5 keeps the current value: 1 title, 2 pin, 4 canRemove, 8 canBiometric, 16
     * isLoading. Bit 1 must always be set, because there is no title argument and a null title
     * fails the check below. Example: 29 (1+4+8+16) keeps everything except pin.
     */
    public static PinInputState copy(PinInputState pinInputState, String str, boolean z, boolean z2, boolean z3, int i5) {
        boolean z4;
        boolean z5;
        StringResource stringResource = (i5 & 1) != 0 ? pinInputState.title : null;
        if ((i5 & 2) != 0) {
            str = pinInputState.pin;
        }
        String str2 = str;
        if ((i5 & 4) != 0) {
            z4 = pinInputState.canRemove;
        } else {
            z4 = z;
        }
        if ((i5 & 8) != 0) {
            z5 = pinInputState.canBiometric;
        } else {
            z5 = z2;
        }
        boolean z6 = (i5 & 16) != 0 ? pinInputState.isLoading : z3;
        pinInputState.getClass();
        AppUtilsKt.checkNotNullParameter(stringResource, "title");
        AppUtilsKt.checkNotNullParameter(str2, "pin");
        return new PinInputState(stringResource, str2, z4, z5, z6);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PinInputState)) {
            return false;
        }
        PinInputState pinInputState = (PinInputState) obj;
        return AppUtilsKt.equalsNullable(this.title, pinInputState.title) && AppUtilsKt.equalsNullable(this.pin, pinInputState.pin) && this.canRemove == pinInputState.canRemove && this.canBiometric == pinInputState.canBiometric && this.isLoading == pinInputState.isLoading;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order, title first. Keep this in step with equals when
        // a field is added.
        return Boolean.hashCode(this.isLoading) + a_2.g(this.canBiometric, a_2.g(this.canRemove, h7_2.c(this.pin, this.title.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringResource stringResource = this.title;
        String str = this.pin;
        boolean z = this.canRemove;
        boolean z2 = this.canBiometric;
        boolean z3 = this.isLoading;
        StringBuilder sb2 = new StringBuilder();
        sb2.append("PinInputState(title=");
        sb2.append(stringResource);
        sb2.append(", pin=");
        sb2.append(str);
        sb2.append(", canRemove=");
        sb2.append(z);
        sb2.append(", canBiometric=");
        sb2.append(z2);
        sb2.append(", isLoading=");
        return TextHelpers.appendBoolean(sb2, z3, ")");
    }
}
