/*
 * Fetches one page of templates, ten per page, and returns the last page number paired with that
 * page's items converted through toTemplateModel.
 */
package statements.data.loader

import app.balances.data.BalancesHelper

internal class LoadTemplatesPage(
  private val dependencies: BalancesHelper,
  private val itemIds: List<String>,
  private val pageNumber: Int,
  private val filter: String,
) {
    suspend operator fun invoke(): Pair<Int, List<HealthRequestModel>> {
        val result = dependencies.source.getTemplates(
            itemIds = itemIds.joinToString(","),
            filter = filter,
            page = pageNumber,
            perPage = 10,
            include = 1,
        )
        // Null items give an empty list.
        val list = result.items.orEmpty().map { dependencies.dependency.toTemplateModel(it) }
        return Pair(
            result.meta!!.lastPage!!,
            list,
        )
    }
}
