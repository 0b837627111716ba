/*
 * Fetches one template by its id, with placeholders included, and converts the response item
 * through toTemplateModel.
 */
package statements.data.loader

import app.balances.data.BalancesHelper

internal class LoadTemplate(
  private val dependencies: BalancesHelper,
  private val templateId: String,
) {
    suspend operator fun invoke(): HealthRequestModel {
        val result = dependencies.source.getTemplate(id = templateId, include = "placeholders")
        return dependencies.dependency.toTemplateModel(result.item)
    }
}
