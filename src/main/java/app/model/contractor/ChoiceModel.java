/*
 * Immutable value holder for a contractor choice of profession ids, schedule dates, a medical-book
 * flag and an address, with equals, hashCode and toString defined over all four fields so equal
 * contents compare and hash alike.
 */
package app.model.contractor;

import app.support.AppUtilsKt;

import java.util.List;

import org.spongycastle.crypto.digests.a_2;

import ru.selvotec.feature_orders_api.domain.model.ContractorSettingsModel.AddressModel;

public final class ChoiceModel {

    public final List professionIds;
    public final List scheduleDates;
    public final boolean hasMedicalBook;
    public final AddressModel address;

    public ChoiceModel(
            List professionIds,
            List scheduleDates,
            boolean hasMedicalBook,
            AddressModel address
    ) {
        this.professionIds = professionIds;
        this.scheduleDates = scheduleDates;
        this.hasMedicalBook = hasMedicalBook;
        this.address = address;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // instanceof also rejects null, so equals(null) returns false without a separate check.
        if (!(o instanceof ChoiceModel)) return false;

        ChoiceModel that = (ChoiceModel) o;

        if (!AppUtilsKt.areEqual(professionIds, that.professionIds)) return false;
        if (!AppUtilsKt.areEqual(scheduleDates, that.scheduleDates)) return false;
        if (hasMedicalBook != that.hasMedicalBook) return false;
        return AppUtilsKt.areEqual(address, that.address);
    }

    @Override
    public final int hashCode() {
        // professionIds is dereferenced directly, so hashCode throws if it is null; address, at
        // the end, is the only field guarded, adding 0 when null.
        int result = professionIds.hashCode() * 31;
        result = a_2.e(scheduleDates, result, 31);
        result = a_2.g(hasMedicalBook, result, 31);
        return result + (address == null ? 0 : address.hashCode());
    }

    @Override
    public final String toString() {
        return "ChoiceModel(" +
                "professionIds=" + professionIds + ", " +
                "scheduleDates=" + scheduleDates + ", " +
                "hasMedicalBook=" + hasMedicalBook + ", " +
                "address=" + address +
                ")";
    }
}
