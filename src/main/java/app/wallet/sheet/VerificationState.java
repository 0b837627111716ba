/*
 * An immutable snapshot of the verification screen's three flags: torch on, photo preview shown,
 * and sending in progress. New states come from copy, which takes new values plus a bit mask of
 * fields to keep. Equality compares all three flags, and the hash combines them in a fixed order.
 */
package app.wallet.sheet;

public final class VerificationState {
    public final boolean previewVisible;
    public final boolean sending;
    public final boolean torchEnabled;

    /**
     * The parameter order is torch, preview, sending, which differs from the order the fields are
     * declared in.
     */
    public VerificationState(boolean torchEnabled, boolean previewVisible, boolean sending) {
        this.torchEnabled = torchEnabled;
        this.previewVisible = previewVisible;
        this.sending = sending;
    }

    // Each set bit of the mask keeps the current value of that field instead of the given one.
    public static VerificationState copy(VerificationState verificationState, boolean torchEnabled, boolean previewVisible, boolean sending, int mask) {
        // Bit 1 is torch, 2 is preview and 4 is sending. For example, mask 3 on (true, false,
        // false) with new values (false, false, true) keeps torch and preview and gives (true,
        // false, true).
        if ((mask & 1) != 0) {
            torchEnabled = verificationState.torchEnabled;
        }
        if ((mask & 2) != 0) {
            previewVisible = verificationState.previewVisible;
        }
        if ((mask & 4) != 0) {
            sending = verificationState.sending;
        }
        return new VerificationState(torchEnabled, previewVisible, sending);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerificationState)) {
            return false;
        }
        VerificationState verificationState = (VerificationState) obj;
        if (this.torchEnabled != verificationState.torchEnabled) {
            return false;
        }
        if (this.previewVisible != verificationState.previewVisible) {
            return false;
        }
        return this.sending == verificationState.sending;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds the torch, preview and sending hashes in that order, starting from the torch hash
        // times 31, so states that are equal under equals hash the same.
        return Boolean.hashCode(this.sending) + org.spongycastle.crypto.digests.a_2.g(this.previewVisible, Boolean.hashCode(this.torchEnabled) * 31, 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return unnamed.TextHelpers.appendBoolean(new StringBuilder("WorkTimeSheetVerificationState(isTorchEnabled=").append(this.torchEnabled)
                .append(", isPreviewVisible=").append(this.previewVisible).append(", isSending="), this.sending, ")");
    }
}
