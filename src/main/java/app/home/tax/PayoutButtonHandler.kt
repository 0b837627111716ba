/*
 * Handles a press of the payout button. It logs an analytics event, then reads balance data from
 * the home module of type BALANCE. It then either posts navigation to withdrawal with the company
 * name and parsed balance, or posts the withdrawal error message as a bottom message.
 */
package app.home.tax

import app.scan.BrandFlags
import valbelio.BalanceModuleModel
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import ru.selvotec.feature_analytics.events.WorkerAnalyticsEvent
import ru.selvotec.feature_home.domain.model.HomeModuleType
import ru.selvotec.feature_withdrawal_api.domain.model.WithdrawalSourceModel

public class PayoutButtonHandler(
    private val viewModel: BaseApplicationsViewModel,
) {
    public suspend operator fun invoke(context: SimpleSyntax<HomeState, HomeSideEffect>) {
        viewModel.analyticsManager.trackEvent(event = WorkerAnalyticsEvent.PAYOUT_BUTTON_PRESSED)
        // A missing BALANCE module, or one whose data lacks balanceData, ends in error() with an
        // IllegalStateException; data of any other type fails the cast.
        val balanceModuleModel = viewModel.items.find { it.type == HomeModuleType.BALANCE }?.data() as BalanceModuleModel?
        val balanceData = balanceModuleModel?.balanceData ?: error("balanceData can not be null")

        if (balanceData.withdrawAllowed) {
            context.state.let {
                val source = WithdrawalSourceModel(
                    brandName = it.companyInfo.name,
                    balance = BrandFlags.parseAmount(balanceData.balance),
                    brandLogo = null
                )
                context.postSideEffect(
                    NavigatedToWithdrawal(source)
                )
            }
        } else {
            // When withdrawal is not allowed and no error message is given, nothing is posted.
            balanceData.withdrawErrorMessage?.let { context.postSideEffect(BottomMessageGiven(it)) }
        }
    }
}
