package balancedetails

import app.competition.loader.BalanceDetailsEffect
import ru.selvotec.feature_applications_api.domain.model.ApplicationModel
import ru.selvotec.feature_balances_api.domain.model.BalanceModel
import ru.selvotec.feature_withdrawal_api.domain.model.WithdrawalSourceModel

/** The balance details screen's effects: its fragment navigates or shows a message for each. */
data class OpenApplicationDetails(val application: ApplicationModel) : BalanceDetailsEffect

data class OpenWithdrawal(val withdrawalSource: WithdrawalSourceModel) : BalanceDetailsEffect

data class OpenReplenishment(val targetBalance: BalanceModel) : BalanceDetailsEffect

/** Why an action of the balance is not allowed, as the server words it. */
data class ShowInfo(val title: String, val message: String) : BalanceDetailsEffect
