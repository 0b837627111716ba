package profile.load

import app.balances.data.BalancesHelper
import app.documents.signing.ProfileOwner
import app.vacations.network.VacationRescheduler
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ProfileOwner.loadDateRangeCoroutine(
    outFormUserId: String,
    start: LocalDate,
    ending: LocalDate
): Any? {
    // Throws ClassCastException unless extra is a BalancesHelper.
    val balancesHelper = extra as BalancesHelper
    // The user id goes last here, although it is the first parameter.
    return withContext(
        Dispatchers.IO,
        VacationRescheduler(balancesHelper, start, ending, outFormUserId)
    )
}
