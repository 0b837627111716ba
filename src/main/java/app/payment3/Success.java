/*
 * Success variant of Result that pairs the threeds data map with its ThreeDsResultMapper, and both
 * must be non-null at construction. Equality compares the maps by content, but compares the
 * transaction with the identity-based equals of ThreeDsResultMapper.
 */
package app.payment3;

import app.support.AppUtilsKt;

import java.util.Map;

public final class Success implements Result {
    public final Map threedsData;
    public final ThreeDsResultMapper transaction;

    public Success(Map map, ThreeDsResultMapper threeDsResultMapper) {
        AppUtilsKt.checkNotNullParameter(map, "threedsData");
        AppUtilsKt.checkNotNullParameter(threeDsResultMapper, "transaction");
        this.threedsData = map;
        this.transaction = threeDsResultMapper;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Success)) {
            return false;
        }
        Success success = (Success) obj;
        return AppUtilsKt.equalsNullable(this.threedsData, success.threedsData) && AppUtilsKt.equalsNullable(this.transaction, success.transaction);
    }

    public final int hashCode() {
        // The hash is 31 × map hash + transaction hash, so for example hashes of 2 and 5 give 67.
        return this.transaction.hashCode() + (this.threedsData.hashCode() * 31);
    }

    public final String toString() {
        return "Success(threedsData=" + this.threedsData + ", transaction=" + this.transaction + ")";
    }
}
