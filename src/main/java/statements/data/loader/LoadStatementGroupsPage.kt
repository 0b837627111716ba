/*
 * Fetches one page of statement groups, ten per page with the agent included, and returns the last
 * page number paired with that page's items mapped to StatementGroupModel.
 */
package statements.data.loader

import com.google.android.gms.internal.measurement.s4_2
import statements.api.StatementGroupService
import statements.model.StatementGroupModel

internal class LoadStatementGroupsPage(
  private val dependencies: s4_2,
  private val page: Int,
) {
    suspend operator fun invoke(): Pair<Int, List<StatementGroupModel>> {
        // dependencies.primary must be a StatementGroupService, or the cast throws.
        val result =
            (dependencies.primary as StatementGroupService).getStatementGroups(page = page, perPage = 10, include = "agent")
        // Null items give an empty list, and null group or agent names become empty strings.
        val list = result.items.orEmpty().map {
            StatementGroupModel(
                id = it.id,
                index = it.index,
                name = it.name.orEmpty(),
                agentId = it.agent.id,
                agentName = it.agent.name.orEmpty(),
            )
        }
        // A response without meta or lastPage throws NullPointerException here.
        return Pair(result.meta!!.lastPage!!, list)
    }
}
