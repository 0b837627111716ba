/*
 * Immutable pair of flags for the details screen: whether the receipt is active and whether
 * loading is shown. copy builds a new state from an old one using a bit mask, and equality and
 * hash code cover both flags.
 */
package app.details;

public final class ApplicationDetailsState {
    public final boolean isLoading;
    public final boolean isReceiptActive;

    /**
     * The first parameter is the receipt flag and the second is loading, which is the reverse of
     * the field declaration order; swapping the arguments swaps the flags.
     */
    public ApplicationDetailsState(boolean bl, boolean bl2) {
        this.isReceiptActive = bl;
        this.isLoading = bl2;
    }

    // Mask bit 1 keeps isReceiptActive (otherwise false); bit 2 keeps isLoading (otherwise the given value).
    public static ApplicationDetailsState copy(ApplicationDetailsState state, boolean loading, int mask) {
        // Example: state (true, true), loading false, mask 2. Bit 1 is clear, so receiptActive
        // becomes false; bit 2 is set, so isLoading stays true. The result is (false, true).
        boolean receiptActive = (mask & 1) != 0 ? state.isReceiptActive : false;
        boolean newLoading = (mask & 2) != 0 ? state.isLoading : loading;
        return new ApplicationDetailsState(receiptActive, newLoading);
    }

    public boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof ApplicationDetailsState)) {
                return false;
            }
            object = (ApplicationDetailsState)object;
            if (this.isReceiptActive != ((ApplicationDetailsState)object).isReceiptActive) {
                return false;
            }
            if (this.isLoading != ((ApplicationDetailsState)object).isLoading) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the state (true, false)
        // hashes to 1231 * 31 + 1237 = 39398.
        int n = Boolean.hashCode(this.isReceiptActive) * 31;
        return Boolean.hashCode(this.isLoading) + n;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ApplicationDetailsState(isReceiptActive=");
        stringBuilder.append(this.isReceiptActive);
        stringBuilder.append(", isLoading=");
        stringBuilder.append(this.isLoading);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
