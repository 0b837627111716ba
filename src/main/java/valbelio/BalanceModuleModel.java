/*
 * Carries one BalanceDataModel for the home screen's balance module, with its type always
 * HomeModuleType.BALANCE; equality and hashing use both fields.
 */
package valbelio;

import app.support.AppUtilsKt;

import ru.selvotec.feature_home.domain.model.BalanceDataModel;
import ru.selvotec.feature_home.domain.model.HomeModuleType;

public final class BalanceModuleModel {

    public final BalanceDataModel balanceData;

    public final HomeModuleType type;

    public BalanceModuleModel(BalanceDataModel balanceDataModel) {
        // Only the fixed type is checked; balanceDataModel is stored unchecked, and hashCode calls
        // its hashCode.
        HomeModuleType homeModuleType = HomeModuleType.BALANCE;
        AppUtilsKt.checkParameter(homeModuleType, "type");
        this.balanceData = balanceDataModel;
        this.type = homeModuleType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BalanceModuleModel)) {
            return false;
        }
        BalanceModuleModel balanceModuleModel = (BalanceModuleModel) other;
        if (!AppUtilsKt.areEqual(this.balanceData, balanceModuleModel.balanceData)) {
            return false;
        }
        return this.type == balanceModuleModel.type;
    }

    @Override
    public final int hashCode() {
        // The balance data hash times 31 plus the type hash.
        return this.type.hashCode() + (this.balanceData.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BalanceModuleModel(balanceData=" + this.balanceData + ", type=" + this.type + ")";
    }
}
