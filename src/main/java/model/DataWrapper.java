/*
 * Wraps a single nullable value, giving it value-based equality, hashing and a readable toString.
 */
package model;

import app.support.AppUtilsKt;

public final class DataWrapper {
    public final Object data;

    public DataWrapper(Object data) {
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataWrapper)) {
            return false;
        }
        if (!AppUtilsKt.equalsNullable(this.data, ((DataWrapper) obj).data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object obj = this.data;
        // A null data hashes to 0; otherwise the wrapper's hash is exactly data's hash.
        return obj == null ? 0 : obj.hashCode();
    }

    @Override
    public final String toString() {
        return "DataWrapper(data=" + this.data + ")";
    }
}
