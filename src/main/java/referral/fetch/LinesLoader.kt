/*
 * Fetches the lines from the API and maps each one to a LineItem with its bonus amount and
 * currency, returning null when the response has no items list.
 */
package referral.fetch

import model.BonusAmountItem
import model.LineItem
import repository.CompanyDataSource

internal class LinesLoader(private val deps: CompanyDataSource) {
    suspend operator fun invoke(): List<LineItem>? {
        return deps.api.getLines().items?.map { item ->
            LineItem(
                id = item.id,
                name = item.name,
                bonus = BonusAmountItem(
                    amount = item.bonus.amount,
                    currency = item.bonus.currency,
                ),
            )
        }
    }
}
