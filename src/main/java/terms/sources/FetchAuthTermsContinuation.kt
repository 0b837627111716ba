/*
 * Loads the boot terms from TermsApi and maps each one to a TermsModel, with the url as
 * description and signedAt as date.
 */
package terms.sources

import app.dispatch5.ServiceHolder
import terms.TermsApi
import terms.TermsModel

internal class FetchAuthTermsContinuation(
    private val source: ServiceHolder,
) {
    suspend operator fun invoke(): List<TermsModel> {
        return (source.primary as TermsApi).fetchBootTerms().terms.map { resp ->
            TermsModel(
                title = resp.title,
                description = resp.url,
                date = resp.signedAt,
            )
        }
    }
}
