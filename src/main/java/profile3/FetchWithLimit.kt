package profile3

import app.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import app.identity2.ApiGateway
import statements.data.loader.LoadStatementGroupsPage

/**
 * Runs [LoadStatementGroupsPage] with [Dispatchers.IO].
 *
 * @param gateway holder of the service passed to [LoadStatementGroupsPage]
 * @param count number passed to [LoadStatementGroupsPage]
 *
 */
internal class FetchWithLimit(
    private val gateway: ApiGateway,
    private val count: Int
) {

    /**
     * count is forwarded unchanged with no range check here, so zero or negative values reach
     * LoadStatementGroupsPage as given.
     */
    suspend operator fun invoke(): Documents<BankAccountStates> =
        withContext(Dispatchers.IO) {
            LoadStatementGroupsPage(gateway.service, count)()
        }
}
