/*
 * Immutable state of a code entry screen. It holds the typed code, the expected code length, the
 * field state, a loading flag, the title, the subtitle and the resend button state. equals,
 * hashCode and toString all cover the same seven fields, giving it value semantics. copy$default
 * builds a changed copy, using a bit mask to choose which fields keep their current values.
 */
package app.ixmezo;

import app.support.AppUtilsKt;

import ru.selvotec.core_utils.StringResource;

public final class BaseIxmeZoState {
    public final String code;
    public final int codeLength;
    public final InputCodeFieldState inputCodeFieldState;
    public final boolean isLoading;
    public final ResendCodeButtonState resendCodeButtonState;
    public final StringResource subtitle;
    public final StringResource title;

    /**
     * Starting state: empty code, Default field state, not loading, the given title and resend
     * button, and an empty subtitle; i is the code length.
     */
    public BaseIxmeZoState(int i, StringResource stringResource, EnabledResendCodeButtonState enabledResendCodeButtonState) {
        this("", i, DefaultInputCodeFieldState.INSTANCE, false, stringResource, enabledResendCodeButtonState, StringResource.Empty.INSTANCE);
    }

    // Each bit set in the mask keeps the current value of the matching field instead of the argument.
    public static BaseIxmeZoState copy$default(BaseIxmeZoState baseIxmeZoState, String str, int i, InputCodeFieldState inputCodeFieldState, boolean z, StringResource.IntResource intResource, ResendCodeButtonState resendCodeButtonState, int i2) {
        // Bits 1, 2, 4, 8, 16, 32 and 64 map to code, codeLength, inputCodeFieldState, isLoading,
        // title, resendCodeButtonState and subtitle. For example, mask 125 (all bits but 2) keeps
        // every field except codeLength, which takes i.
        String str2 = (i2 & 1) != 0 ? baseIxmeZoState.code : str;
        int i3 = (i2 & 2) != 0 ? baseIxmeZoState.codeLength : i;
        InputCodeFieldState inputCodeFieldState2 = (i2 & 4) != 0 ? baseIxmeZoState.inputCodeFieldState : inputCodeFieldState;
        boolean z2 = (i2 & 8) != 0 ? baseIxmeZoState.isLoading : z;
        StringResource titleResource = (i2 & 16) != 0 ? baseIxmeZoState.title : intResource;
        ResendCodeButtonState resendCodeButtonState2 = (i2 & 32) != 0 ? baseIxmeZoState.resendCodeButtonState : resendCodeButtonState;
        // There is no subtitle argument, so bit 64 must be set; otherwise subtitle is null and the
        // check below throws.
        StringResource stringResource = (i2 & 64) != 0 ? baseIxmeZoState.subtitle : null;
        baseIxmeZoState.getClass();
        AppUtilsKt.checkNotNullParameter(str2, "code");
        AppUtilsKt.checkNotNullParameter(inputCodeFieldState2, "inputCodeFieldState");
        AppUtilsKt.checkNotNullParameter(titleResource, "title");
        AppUtilsKt.checkNotNullParameter(resendCodeButtonState2, "resendCodeButtonState");
        AppUtilsKt.checkNotNullParameter(stringResource, "subtitle");
        return new BaseIxmeZoState(str2, i3, inputCodeFieldState2, z2, titleResource, resendCodeButtonState2, stringResource);
    }

    /**
     * Two states are equal only when all seven fields match, and reference fields are compared
     * with equalsNullable.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BaseIxmeZoState)) {
            return false;
        }
        BaseIxmeZoState baseIxmeZoState = (BaseIxmeZoState) obj;
        if (!AppUtilsKt.equalsNullable(this.code, baseIxmeZoState.code) || this.codeLength != baseIxmeZoState.codeLength || !AppUtilsKt.equalsNullable(this.inputCodeFieldState, baseIxmeZoState.inputCodeFieldState) || this.isLoading != baseIxmeZoState.isLoading || !AppUtilsKt.equalsNullable(this.title, baseIxmeZoState.title) || !AppUtilsKt.equalsNullable(this.resendCodeButtonState, baseIxmeZoState.resendCodeButtonState) || !AppUtilsKt.equalsNullable(this.subtitle, baseIxmeZoState.subtitle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same seven fields as equals, so equal states hash equally. It calls hashCode on
        // code, inputCodeFieldState, title, resendCodeButtonState and subtitle, so none of them
        // may be null.
        return this.subtitle.hashCode() + ((this.resendCodeButtonState.hashCode() + org.spongycastle.crypto.digests.a_2.f(this.title, org.spongycastle.crypto.digests.a_2.g(this.isLoading, (this.inputCodeFieldState.hashCode() + org.spongycastle.crypto.digests.a_2.a(this.codeLength, this.code.hashCode() * 31, 31)) * 31, 31), 31)) * 31);
    }

    public final String toString() {
        return "BaseIxmeZoState(code=" + this.code + ", codeLength=" + this.codeLength + ", inputCodeFieldState=" + this.inputCodeFieldState + ", isLoading=" + this.isLoading + ", title=" + this.title + ", resendCodeButtonState=" + this.resendCodeButtonState + ", subtitle=" + this.subtitle + ")";
    }

    /**
     * Only title and subtitle are checked here; code, inputCodeFieldState and
     * resendCodeButtonState are stored unchecked, yet hashCode dereferences them.
     */
    public BaseIxmeZoState(String str, int i, InputCodeFieldState inputCodeFieldState, boolean z, StringResource stringResource, ResendCodeButtonState resendCodeButtonState, StringResource stringResource2) {
        AppUtilsKt.checkNotNullParameter(stringResource, "title");
        AppUtilsKt.checkNotNullParameter(stringResource2, "subtitle");
        this.code = str;
        this.codeLength = i;
        this.inputCodeFieldState = inputCodeFieldState;
        this.isLoading = z;
        this.title = stringResource;
        this.resendCodeButtonState = resendCodeButtonState;
        this.subtitle = stringResource2;
    }
}
