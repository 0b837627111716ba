/*
 * Loads one page of a user's vacations, ten items at a time, through the API and mapper taken from
 * the helper. Each raw item is mapped, and the list is wrapped with the last page number and total
 * count from the response meta.
 */
package app.vacations.network

import api.VacationApi
import app.balances.data.BalancesHelper
import app.error.MetaInfoWrapper
import mapper.VacationMapper

class VacationPageFetch(
    private val source: BalancesHelper,
    private val userKey: String,
    private val filterFlag: Boolean?,
    private val page: Int,
) {
    suspend fun fetch(): MetaInfoWrapper<VacationItem> {
        // Both casts throw ClassCastException if the helper holds another API or mapper type.
        val api = source.source as VacationApi
        val mapper = source.dependency as VacationMapper
        // The API takes the flag as 1 or 0
        val flag = filterFlag?.let { if (it) 1 else 0 }
        val collection = api.getVacations(
            userId = userKey,
            filterFlag = flag,
            fields = "vacation_kind,abilities,confirmation_notice,rescheduling_statement,status",
            page = page,
            itemsPerPage = 10,
        )
        // A null item list gives an empty page instead of failing.
        val mapped = (collection.items ?: emptyList()).map { mapper.map(it) }
        // The meta, lastPage and total must all be present, because each !! throws
        // NullPointerException on null.
        val meta = collection.meta!!
        return MetaInfoWrapper(meta.lastPage!!, meta.total!!, mapped)
    }
}
