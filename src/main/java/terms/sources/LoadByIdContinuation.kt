/*
 * Asks TermsApi to sign all documents for the given, possibly null, id and returns its raw
 * response.
 */
package terms.sources

import app.dispatch5.ServiceHolder
import terms.TermsApi

internal class LoadByIdContinuation(
    private val source: ServiceHolder,
    private val itemId: Long?,
) {
    suspend operator fun invoke(): Any? {
        return (source.primary as TermsApi).signAllDocuments(itemId)
    }
}
