/*
 * Value wrapper around a possibly null token string. It is equal to another PushToken whose value
 * is equal or also null, and a null value hashes to 0.
 */
package push6;

import app.support.AppUtilsKt;

public final class PushToken {
    public final String value;

    public PushToken(String str) {
        this.value = str;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof PushToken) && AppUtilsKt.equalsNullable(this.value, ((PushToken) obj).value);
    }

    public final int hashCode() {
        return this.value != null ? this.value.hashCode() : 0;
    }

    public final String toString() {
        return "PushToken(value=" + this.value + ")";
    }
}
