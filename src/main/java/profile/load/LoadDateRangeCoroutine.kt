/*
 * Casts the profile owner's extra to the helper it needs, then runs a VacationRescheduler for the
 * given user and date range on the IO dispatcher and returns its result.
 */
package profile.load

import com.google.android.gms.internal.measurement.s4_2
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
    // Throws ClassCastException unless extra is the vacations' source (their API and mapper).
    val balancesHelper = extra as s4_2
    return withContext(
        Dispatchers.IO
    ) { VacationRescheduler(balancesHelper, start, ending, outFormUserId).reschedule() }
}
