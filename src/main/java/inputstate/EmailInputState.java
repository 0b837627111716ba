/*
 * Immutable snapshot of an email input field: the text, whether it is valid, enabled and
 * error-highlighted, and the cursor position. Changes are made by copying with copy$default.
 * Equality and hashing cover all five fields, and the email is allowed to be null.
 */
package inputstate;

import app.support.AppUtilsKt;

import java.io.Serializable;

import unnamed.TextHelpers;

public final class EmailInputState implements Serializable {
    public final int cursorPosition;
    public final String email;
    public final boolean emailEnabled;
    public final boolean errorHighlighted;
    public final boolean validEmail;

    public EmailInputState(boolean z, String str, boolean z2, int i, boolean z3) {
        this.validEmail = z;
        this.email = str;
        this.emailEnabled = z2;
        this.cursorPosition = i;
        this.errorHighlighted = z3;
    }

    /**
     * Each bit of i2 chooses whether the old value of a field is kept: 1 for validity, 2 for
     * email, 4 for enabled, 8 for cursor and 16 for the error flag. For example, mask 5 keeps
     * validity and enabled, and takes the passed email, cursor and error flag.
     */
    public static EmailInputState copy$default(EmailInputState emailInputState, boolean z, String str, boolean z2, int i, boolean z3, int i2) {
        if ((i2 & 1) != 0) {
            z = emailInputState.validEmail;
        }
        boolean z4 = z;
        if ((i2 & 2) != 0) {
            str = emailInputState.email;
        }
        String str2 = str;
        if ((i2 & 4) != 0) {
            z2 = emailInputState.emailEnabled;
        }
        boolean z5 = z2;
        if ((i2 & 8) != 0) {
            i = emailInputState.cursorPosition;
        }
        int i3 = i;
        if ((i2 & 16) != 0) {
            z3 = emailInputState.errorHighlighted;
        }
        emailInputState.getClass();
        return new EmailInputState(z4, str2, z5, i3, z3);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmailInputState)) {
            return false;
        }
        EmailInputState emailInputState = (EmailInputState) obj;
        return this.validEmail == emailInputState.validEmail && AppUtilsKt.equalsNullable(this.email, emailInputState.email) && this.emailEnabled == emailInputState.emailEnabled && this.cursorPosition == emailInputState.cursorPosition && this.errorHighlighted == emailInputState.errorHighlighted;
    }

    public final int hashCode() {
        // A null email contributes 0 to the hash instead of throwing.
        int hashCode = Boolean.hashCode(this.validEmail) * 31;
        String str = this.email;
        return Boolean.hashCode(this.errorHighlighted) + org.spongycastle.crypto.digests.a_2.a(this.cursorPosition, org.spongycastle.crypto.digests.a_2.g(this.emailEnabled, (hashCode + (str == null ? 0 : str.hashCode())) * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("EmailInputState(validEmail=");
        sb.append(this.validEmail);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", emailEnabled=");
        sb.append(this.emailEnabled);
        sb.append(", cursorPosition=");
        sb.append(this.cursorPosition);
        sb.append(", errorHighlighted=");
        return TextHelpers.appendBoolean(sb, this.errorHighlighted, ")");
    }
}
