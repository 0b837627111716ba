/*
 * Runs FetchAllTermsContinuation on the IO dispatcher using the view model's session, which must
 * be a TermsRepositoryImpl, and returns its untyped result.
 */
package profile2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import terms.data.TermsRepositoryImpl
import terms.sources.FetchAllTermsContinuation

class LoadAgreementsTask(private val outer: ProfileViewModel) {
    public final suspend operator fun invoke(): Any {
        val sessionController = this@LoadAgreementsTask.outer.session as TermsRepositoryImpl
        return withContext(Dispatchers.IO, FetchAllTermsContinuation(sessionController, null))
    }
}
