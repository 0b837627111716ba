/*
 * Loads one inviter by id from the API and maps it into an InviterItem with nested conditions,
 * replacing a null title, subtitle or name with an empty string.
 */
package referral.fetch

import model.InviterConditionsItem
import model.InviterItem
import repository.CompanyDataSource

internal class InviterConditionsLoader(
    private val deps: CompanyDataSource,
    private val inviterId: Int,
) {
    suspend operator fun invoke(): InviterItem {
        val item = deps.api.getInviter(inviterId = inviterId).item
        // Only the line field of the description is kept, while level and isActive pass through
        // unchanged.
        return InviterItem(
            id = item.id,
            conditions = InviterConditionsItem(
                description = item.conditions.description.line,
                level = item.conditions.level,
                title = item.conditions.title.orEmpty(),
                subtitle = item.conditions.subtitle.orEmpty(),
                isActive = item.conditions.isActive,
            ),
            name = item.name.orEmpty(),
        )
    }
}
