/*
 * Fetches one page of statements, ten per page and sorted by -created_at, and wraps the last page,
 * the total and the mapped items in a MetaInfoWrapper.
 */
package app.attachments

import app.error.MetaInfoWrapper
import app.storage2.EventDao
import statements2.StatementApi
import statements2.StatementMapper

/**
 * needMySigning is sent as 1 or 0, or as null; a missing meta, lastPage or total throws, while a
 * null item list maps to an empty list.
 */
suspend fun EventDao.listStatementsContinuation(
    needMySigning: Boolean?,
    workerId: String?,
    driverId: String?,
    timeLocationId: String?,
    search: String?,
    page: Int
) =
    (statementApi as StatementApi).getStatements(
        workerId,
        driverId,
        timeLocationId,
        search,
        needMySigning?.let { if (it) 1 else 0 },
        page,
        10,
        null,
        "-created_at",

        ).let { items ->
        MetaInfoWrapper(
            items.meta!!.lastPage!!,
            items.meta!!.total!!,
            (items.items ?: listOf()).map { (mapper as StatementMapper).map(it) }
        )
    }
