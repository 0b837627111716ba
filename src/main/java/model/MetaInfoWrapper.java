/*
 * Pairs a collection with a total count, compared and hashed by both.
 */
package model;

import app.support.AppUtilsKt;

import java.util.Collection;

public final class MetaInfoWrapper {
    public final Object data;
    public final long total;

    /**
     * Note the argument order: total comes first, and the collection is kept as plain Object data.
     */
    public MetaInfoWrapper(long total, Collection collection) {
        this.data = collection;
        this.total = total;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MetaInfoWrapper)) {
            return false;
        }
        MetaInfoWrapper metaInfoWrapperModel = (MetaInfoWrapper) obj;
        if (!AppUtilsKt.equalsNullable(this.data, metaInfoWrapperModel.data)) {
            return false;
        }
        return this.total == metaInfoWrapperModel.total;
    }

    @Override
    public final int hashCode() {
        Object obj = this.data;
        // The hash is data's hash times 31 plus Long.hashCode(total); null data and total 5 give
        // 5.
        return Long.hashCode(this.total) + ((obj == null ? 0 : obj.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "MetaInfoWrapperModel(data=" + this.data + ", total=" + this.total + ")";
    }
}
