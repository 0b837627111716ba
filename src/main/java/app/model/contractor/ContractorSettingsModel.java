/*
 * Immutable value holder of contractor settings: the offered professions and schedule dates plus
 * the current ChoiceModel, compared, hashed and printed field by field.
 */
package app.model.contractor;

import app.support.AppUtilsKt;

import java.util.ArrayList;
import java.util.List;

import org.spongycastle.crypto.digests.a_2;

public final class ContractorSettingsModel {

    public final List professions;
    public final List scheduleDates;
    public final ChoiceModel choice;

    /**
     * The parameters demand ArrayList although the fields are typed List, so callers must pass
     * ArrayList instances.
     */
    public ContractorSettingsModel(
            ArrayList professions,
            ArrayList scheduleDates,
            ChoiceModel choice
    ) {
        this.professions = professions;
        this.scheduleDates = scheduleDates;
        this.choice = choice;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ContractorSettingsModel)) return false;

        ContractorSettingsModel that = (ContractorSettingsModel) o;

        if (!AppUtilsKt.areEqual(professions, that.professions)) return false;
        if (!AppUtilsKt.areEqual(scheduleDates, that.scheduleDates)) return false;
        return AppUtilsKt.areEqual(choice, that.choice);
    }

    @Override
    public final int hashCode() {
        // professions and choice are dereferenced without null guards, so both must be non-null
        // for hashCode to succeed.
        int result = professions.hashCode() * 31;
        result = a_2.e(scheduleDates, result, 31);
        return choice.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "ContractorSettingsModel(" +
                "professions=" + professions + ", " +
                "scheduleDates=" + scheduleDates + ", " +
                "choice=" + choice +
                ")";
    }
}
