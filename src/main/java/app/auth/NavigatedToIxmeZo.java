/*
 * Event value implementing LocationDataEvent that carries a phone and a hash, both required to be
 * non-null. Its equality, hash and text are all built from those two strings.
 */
package app.auth;


import unnamed.TextHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class NavigatedToIxmeZo implements LocationDataEvent {

    public final String phone;
    public final String hash;

    public NavigatedToIxmeZo(String phone, String hash) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(hash, "hash");
        this.phone = phone;
        this.hash = hash;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NavigatedToIxmeZo)) {
            return false;
        } else {
            NavigatedToIxmeZo that = (NavigatedToIxmeZo) other;
            if (!Intrinsics.areEqual(this.phone, that.phone)) {
                return false;
            } else if (!Intrinsics.areEqual(this.hash, that.hash)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Matches equals, so events with equal phone and hash hash alike: the result is 31 times the
     * phone's hash plus the hash string's hash.
     */
    public final int hashCode() {
        int result = this.phone.hashCode();
        result *= 31;
        result += this.hash.hashCode();
        return result;
    }

    /**
     * The builder already holds the prefix and the phone; TextHelpers.appendTwo receives the hash
     * and the closing parenthesis.
     */
    public final String toString() {
        return TextHelpers.appendTwo(
                new StringBuilder("NavigatedToIxmeZo(phone=").append(this.phone).append(", hash="),
                this.hash, ")");
    }
}
