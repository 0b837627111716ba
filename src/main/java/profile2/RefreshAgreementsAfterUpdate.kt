/*
 * Loads terms by agreementId on the IO dispatcher through the session cast to TermsRepositoryImpl
 * and returns the loaded result. The profile cache is invalidated first, but only when u0.a.e()
 * returns true.
 */
package profile2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import orders.repo.ProfileRepository
import app.signin.u0_2
import terms.data.TermsRepositoryImpl
import terms.sources.LoadByIdContinuation

class RefreshAgreementsAfterUpdate(private val outer: ProfileViewModel, private val agreementId: Long?) {
    public final suspend operator fun invoke(): u0_2 {
        val sessionController = this@RefreshAgreementsAfterUpdate.outer.session as TermsRepositoryImpl
        // agreementId may be null and is passed to LoadByIdContinuation unchanged.
        val u0: u0_2 = withContext(Dispatchers.IO, LoadByIdContinuation(sessionController, agreementId, null))
        if (u0.a.e()) {
            // The profile depends on the accepted terms, so its cached copy is dropped
            (this@RefreshAgreementsAfterUpdate.outer.profileRepo as ProfileRepository).profileCache.invalidate()
        }
        return u0
    }
}
