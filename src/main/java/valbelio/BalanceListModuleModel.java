/*
 * Wraps the balance list for the home screen's balance list module, with its type always
 * HomeModuleType.BALANCE_LIST; equality and hashing use the list and the type.
 */
package valbelio;

import app.support.AppUtilsKt;

import java.util.ArrayList;
import java.util.List;

import ru.selvotec.feature_home.domain.model.HomeModuleType;

public final class BalanceListModuleModel {

    public final List balances;

    public final HomeModuleType type;

    public BalanceListModuleModel(ArrayList list) {
        // Only the constant type is checked; the list is stored as given.
        HomeModuleType homeModuleType = HomeModuleType.BALANCE_LIST;
        AppUtilsKt.checkParameter(homeModuleType, "type");
        this.balances = list;
        this.type = homeModuleType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BalanceListModuleModel)) {
            return false;
        }
        BalanceListModuleModel balanceListModuleModel = (BalanceListModuleModel) other;
        if (!AppUtilsKt.areEqual(this.balances, balanceListModuleModel.balances)) {
            return false;
        }
        return this.type == balanceListModuleModel.type;
    }

    @Override
    public final int hashCode() {
        // The balances hash times 31 plus the type hash; for example, 2 and 5 give 67.
        return this.type.hashCode() + (this.balances.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BalanceListModuleModel(balances=" + this.balances + ", type=" + this.type + ")";
    }
}
