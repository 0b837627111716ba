/*
 * Document result state carrying a raw list of keys; equality, hash and text form all delegate to
 * that list.
 */
package app.signing3;

import app.support.AppUtilsKt;

import java.util.List;

public final class CanCopyState implements DocumentResultHolder {
    public final List keys;

    public CanCopyState(List keys) {
        AppUtilsKt.checkNotNullParameter(keys, "keys");
        this.keys = keys;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CanCopyState)) return false;
        CanCopyState that = (CanCopyState) other;
        if (!AppUtilsKt.equalsNullable(this.keys, that.keys)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses List.hashCode, which depends on element order, so changing the stored list after
        // this object is used as a hash key changes this value.
        return this.keys.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CanCopy(keys=");
        sb.append(this.keys);
        sb.append(")");
        return sb.toString();
    }
}
