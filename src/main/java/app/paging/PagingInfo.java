/*
 * Value holder for one page of results: the items, the current page, the last page and the total
 * count. equals and hashCode both use all four fields, so instances that are equal hash alike.
 * toString labels the object PagingInfoModel.
 */
package app.paging;

import app.support.AppUtilsKt;

import java.util.List;

import org.spongycastle.crypto.digests.a_2;

public final class PagingInfo {
    public final List data;
    public final int currentPage;
    public final int lastPage;
    public final int total;

    public PagingInfo(List data, int i, int i2, int i3) {
        this.data = data;
        this.currentPage = i;
        this.lastPage = i2;
        this.total = i3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PagingInfo)) {
            return false;
        }
        PagingInfo pagingInfo = (PagingInfo) obj;
        // The list is compared through equalsNullable; the three counts are compared by plain int
        // equality.
        if (!AppUtilsKt.equalsNullable(this.data, pagingInfo.data)) {
            return false;
        }
        if (this.currentPage != pagingInfo.currentPage) {
            return false;
        }
        if (this.lastPage != pagingInfo.lastPage) {
            return false;
        }
        return this.total == pagingInfo.total;
    }

    @Override
    public final int hashCode() {
        // The data hash is multiplied by 31 and then combined with currentPage, lastPage and total
        // in that order.
        return Integer.hashCode(this.total) + a_2.a(this.lastPage, a_2.a(this.currentPage, this.data.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "PagingInfoModel(data=" + this.data + ", currentPage=" + this.currentPage + ", lastPage=" + this.lastPage + ", total=" + this.total + ")";
    }
}
