/*
 * An immutable holder that pairs a data object with two paging numbers, lastPage and total. Two
 * wrappers are equal only when data, lastPage and total all match. hashCode and toString combine
 * the same three values, so the wrapper can be used as a value in sets and maps.
 */
package app.error;

import app.support.AppUtilsKt;

import org.spongycastle.crypto.digests.a_2;

public final class MetaInfoWrapper {
    public final Object data;
    public final int lastPage;
    public final int total;

    /**
     * The argument order is lastPage, total, data, which differs from the field order, so callers
     * must pass the two ints first.
     */
    public MetaInfoWrapper(int i, int i3, Object obj) {
        this.data = obj;
        this.lastPage = i;
        this.total = i3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MetaInfoWrapper)) {
            return false;
        }
        MetaInfoWrapper metaInfoWrapper = (MetaInfoWrapper) obj;
        if (!AppUtilsKt.equalsNullable(data, metaInfoWrapper.data)) {
            return false;
        }
        if (lastPage != metaInfoWrapper.lastPage) {
            return false;
        }
        return total == metaInfoWrapper.total;
    }

    @Override
    public final int hashCode() {
        Object obj = data;
        // A null data counts as 0 in the hash; all three fields feed the result, so wrappers equal
        // under equals get equal hashes.
        return Integer.hashCode(total) + a_2.a(lastPage, (obj == null ? 0 : obj.hashCode()) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("MetaInfoWrapper(data=");
        sb2.append(data);
        sb2.append(", lastPage=");
        sb2.append(lastPage);
        sb2.append(", total=");
        return a_2.o(sb2, total, ")");
    }
}
