/*
 * A reducer that rebuilds the details item list from the repository it holds. The optional balance
 * card comes first, followed by the mapped sourceItems. The loadingState of the current
 * BalanceDetailsState is carried over unchanged.
 */
package app.competition.loader;

import app.support.AppUtilsKt;

import java.math.BigDecimal;
import java.util.ArrayList;

import app.balance.BalanceCardItem;
import app.context.SimpleContext;
import app.function.UnaryFunction;
import kotlin.jvm.internal.Lambda;
import collections.builders.FormParts;

import ru.selvotec.feature_balances_api.domain.model.BalanceModel;
import java.util.Collections;

public final class BalanceDetailsReducer extends Lambda implements UnaryFunction {
    public final SyncRepository $this_updateReducer;

    public BalanceDetailsReducer(SyncRepository repository) {
        super(1);
        this.$this_updateReducer = repository;
    }

    @Override
    public final Object invoke(Object obj) {
        SimpleContext simpleContext = (SimpleContext) obj;
        AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
        BalanceDetailsState s = (BalanceDetailsState) simpleContext.state;
        FormParts list = new FormParts();
        BalanceModel balanceModel = this.$this_updateReducer.balance;
        // When balance is null, the card is left out and the list holds only the mapped source
        // items.
        if (balanceModel != null) {
            BigDecimal bigDecimal = balanceModel.getBalance();
            String title = balanceModel.getTitle();
            BigDecimal bigDecimal2 = balanceModel.getFrozenBalance();
            // Withdrawal and deposit are flagged true when the action is allowed or when a
            // not-allowed message is present. For example, deposit that is disallowed with no
            // message gives false, and disallowed with a message gives true. Transfer uses
            // isTransferAllowed alone.
            boolean z2 = balanceModel.isWithdrawalAllowed() || balanceModel.getWithdrawalNotAllowedMessage() != null;
            boolean z = balanceModel.isDepositAllowed() || balanceModel.getDepositNotAllowedMessage() != null;
            list.add(new BalanceCardItem(bigDecimal, title, bigDecimal2, z2, z, balanceModel.isTransferAllowed(), this.$this_updateReducer.replenishmentLoading, balanceModel.getImg()));
        }
        ArrayList balances = this.$this_updateReducer.sourceItems;
        list.addAll(this.$this_updateReducer.itemMapper.mapItems(balances));
        balances.isEmpty();
        // Mask 2 keeps the current loadingState and ignores the null passed for it. The items are
        // replaced with an unmodifiable view of the freshly built list.
        return BalanceDetailsState.copy(s, Collections.unmodifiableList(list), null, 2);
    }
}
