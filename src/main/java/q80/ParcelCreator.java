/*
 * Rebuilds withdrawal domain models from a Parcel, choosing the model by the type number given at
 * construction, and makes arrays of that same model in newArray. The composite models are read by
 * chaining the smaller readers. Settings reads commissions, then limits, then withdrawn. The
 * preview reads its own three amounts before that same settings sequence. A Parcel carries no
 * field names, so any change in a model's write order must be mirrored here, or every later value
 * shifts.
 */
package q80;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

import ru.selvotec.feature_withdrawal_api.domain.model.LimitsModel;
import ru.selvotec.feature_withdrawal_impl.domain.model.CommissionsModel;
import ru.selvotec.feature_withdrawal_impl.domain.model.WithdrawalPreviewModel;
import ru.selvotec.feature_withdrawal_impl.domain.model.WithdrawalSettingsModel;
import ru.selvotec.feature_withdrawal_impl.domain.model.WithdrawnModel;

/**
 * One creator for the withdrawal models; type picks the model in both createFromParcel and
 * newArray: 4 CommissionsModel, 5 WithdrawalPreviewModel, 6 WithdrawalSettingsModel,
 * 7 WithdrawnModel. Each reads back in the order the model's writeToParcel writes.
 */
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Fixed per instance. Any value other than 4, 5 or 6 takes the default branch in both methods
     * and so yields WithdrawnModel.
     */
    public final int type;

    public ParcelCreator(int i) {
        this.type = i;
    }

    private static CommissionsModel readCommissions(Parcel parcel) {
        // Java evaluates arguments left to right, so argument order is read order: four
        // BigDecimals, then a boolean stored as an int where any non-zero value means true, then
        // three more BigDecimals.
        return new CommissionsModel((BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable(),
                (BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable(), parcel.readInt() != 0,
                (BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable(),
                (BigDecimal) parcel.readSerializable());
    }

    private static WithdrawnModel readWithdrawn(Parcel parcel) {
        return new WithdrawnModel((BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable(),
                (BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable(),
                (BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable());
    }

    private static WithdrawalSettingsModel readSettings(Parcel parcel) {
        CommissionsModel commissions = readCommissions(parcel);
        // Read with LimitsModel's class loader so the Parcelable class can be found. It sits
        // between the commissions and withdrawn blocks, so moving it shifts both.
        LimitsModel limits = parcel.readParcelable(LimitsModel.class.getClassLoader());
        return new WithdrawalSettingsModel(commissions, limits, readWithdrawn(parcel));
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 4:
                return readCommissions(parcel);
            case 5:
                BigDecimal commission = (BigDecimal) parcel.readSerializable();
                BigDecimal amount = (BigDecimal) parcel.readSerializable();
                BigDecimal amountWithCommission = (BigDecimal) parcel.readSerializable();
                // The settings model here only carries the remaining fields, which are unpacked
                // into the preview's constructor.
                WithdrawalSettingsModel tail = readSettings(parcel);
                return new WithdrawalPreviewModel(commission, amount, amountWithCommission, tail.getCommissions(),
                        tail.getLimits(), tail.getWithdrawn());
            case 6:
                return readSettings(parcel);
            default:
                return readWithdrawn(parcel);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 4:
                return new CommissionsModel[i];
            case 5:
                return new WithdrawalPreviewModel[i];
            case 6:
                return new WithdrawalSettingsModel[i];
            default:
                return new WithdrawnModel[i];
        }
    }
}
