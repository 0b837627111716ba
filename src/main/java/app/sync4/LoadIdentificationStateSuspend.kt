/*
 * Loads one identification state on the IO dispatcher: the full record when a searchId is given,
 * otherwise the first entry of the identification list.
 */
package app.sync4

import app.dispatch5.ServiceHolder
import app.identity2.ApiGateway
import identification2.LoadFullIdentification
import identification2.LoadIdentificationList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.selvotec.feature_user_identification_api.domain.model.IdentificationState

suspend fun loadIdentificationStateSuspend(
    searchId: Long?,
    repository: ApiGateway
): IdentificationState? {
    // When searchId is null, the result is the first list element, or null if the list comes back
    // empty.
    return if (searchId != null) {
        val fullIdentification =
            LoadFullIdentification(repository.delegate as ServiceHolder, searchId)
        withContext(Dispatchers.IO) {
            fullIdentification.obtain()
        }
    } else {
        val identificationList =
            LoadIdentificationList(repository.delegate as ServiceHolder, null)
        val list = withContext(Dispatchers.IO) {
            identificationList.obtain()
        }
        list.firstOrNull()
    }
}
