/*
 * Fetches one page of invitees from the data source's API using the given page, page size, status
 * and query filters. It converts each returned item into an InviteeItem and wraps the list
 * together with the response's paging metadata.
 */
package referral.fetch

import app.error.MetaInfoWrapper
import mapping.InviteeStatusMapper
import model.InviteeItem
import repository.CompanyDataSource
import ru.selvotec.feature_referrals.domain.model.InviteeStatus

internal class InviteesPageLoader(
    private val deps: CompanyDataSource,
    private val page: Int,
    private val perPage: Int?,
    private val status: Int?,
    private val query: String?,
) {
    suspend operator fun invoke(): MetaInfoWrapper<List<InviteeItem>> {
        val response = deps.api.getInvitees(
            page = page,
            perPage = perPage,
            status = status,
            query = query,
        )
        // A null items list yields an empty page. Each raw status code is resolved by finding the
        // InviteeStatus whose InviteeStatusMapper entry equals it, and falls back to UNKNOWN when
        // none matches.
        val invitees = response.items.orEmpty()
            .map { item ->
                InviteeItem(
                    id = item.id,
                    name = item.name,
                    phone = item.phone.orEmpty(),
                    line = item.line,
                    status = InviteeStatus.values().firstOrNull { InviteeStatusMapper[it] == item.status } ?: InviteeStatus.UNKNOWN,
                    date = item.date.orEmpty(),
                )
            }
            // Invitees whose status code is not recognised are left out
            .filter { it.status != InviteeStatus.UNKNOWN }
        // If meta, lastPage or total is null, this throws instead of returning a result.
        val meta = response.meta!!
        return MetaInfoWrapper(
            lastPage = meta.lastPage!!,
            total = meta.total!!,
            value = invitees,
        )
    }
}
