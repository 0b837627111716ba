package payment

import ru.tinkoff.acquiring.sdk.models.options.screen.analytics.AnalyticsOptions
import ru.tinkoff.acquiring.sdk.models.options.screen.analytics.ChosenMethod

/**
 * The block that fills a payment screen's analytics options; kind 5 records the payment method
 * that the user chose ([value]). [owner] is the object that built the block.
 */
class AnalyticsOptionsBlock(val owner: Any?, val kind: Int, val value: Any?) : (AnalyticsOptions) -> Unit {
    override fun invoke(options: AnalyticsOptions) {
        when (kind) {
            5 -> options.chosenMethod = value as ChosenMethod
        }
    }
}
