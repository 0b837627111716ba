/*
 * Fetches one payslips page, by index, for the current profile's user on the IO dispatcher.
 */
package payslip

import app.auth.config.fetchPayslipsPage
import kotlinx.coroutines.Dispatchers
import app.documents.signing.ProfileOwner
import kotlinx.coroutines.withContext

suspend fun payslipIdLookup(session: ProfileOwner, index: Int): Any? {
    val userId = session.profileApi.fetchProfile(false)?.id
    val authConfig = session.authConfig
    // Throws NullPointerException when no profile or id came back.
    val requiredUserId: Long = userId!!
    return withContext(Dispatchers.IO) {
        fetchPayslipsPage(authConfig, index, requiredUserId)
    }
}
