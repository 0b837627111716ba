/*
 * Immutable value holder of a contractor's order count, professions and schedule dates, with
 * field-wise equals and hashCode and a toString built on a StringBuilder.
 */
package app.model.contractor;

import app.support.AppUtilsKt;

import java.util.List;

import org.spongycastle.crypto.digests.a_2;

import unnamed.TextHelpers;

public final class ContractorInfoModel {

    public final int ordersCount;
    public final List professions;
    public final List scheduleDates;

    public ContractorInfoModel(
            int ordersCount,
            List professions,
            List scheduleDates
    ) {
        this.ordersCount = ordersCount;
        this.professions = professions;
        this.scheduleDates = scheduleDates;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ContractorInfoModel)) return false;

        ContractorInfoModel that = (ContractorInfoModel) o;

        if (ordersCount != that.ordersCount) return false;
        if (!AppUtilsKt.areEqual(professions, that.professions)) return false;
        return AppUtilsKt.areEqual(scheduleDates, that.scheduleDates);
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns ordersCount itself, so 3 orders seeds the hash with 93;
        // scheduleDates is dereferenced below, so it must be non-null.
        int result = Integer.hashCode(ordersCount) * 31;
        result = a_2.e(professions, result, 31);
        return scheduleDates.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The builder, already holding everything up to "scheduleDates=", is handed with the list
        // and the closing ")" to TextHelpers.appendList.
        return TextHelpers.appendList(new StringBuilder("ContractorInfoModel(ordersCount=").append(ordersCount)
                .append(", professions=").append(professions).append(", scheduleDates="), scheduleDates, ")");
    }
}
