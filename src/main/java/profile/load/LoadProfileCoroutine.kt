/*
 * Loads the current profile through the owner's provider, then runs a VacationPageFetch on the IO
 * dispatcher with the profile id as the user id and the two given flags.
 */
package profile.load

import app.balances.data.BalancesHelper
import app.documents.signing.ProfileOwner
import app.vacations.network.VacationPageFetch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import profile.ProfileRepositoryApi

suspend fun ProfileOwner.loadProfileCoroutine(
    isSeniorVal: Boolean?,
    februaryEnabledVal: Int
): Any? {
    val profileRemote = provider as ProfileRepositoryApi
    val profile = profileRemote.getProfile()
        ?: throw IllegalStateException("Can not load profile")
    val balancesHelper = extra as BalancesHelper
    val userId = profile.id.toString()
    return withContext(
        Dispatchers.IO,
        VacationPageFetch(balancesHelper, userId, isSeniorVal, februaryEnabledVal)
    )
}
