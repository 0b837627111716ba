package profile3

import app.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import app.identity2.ApiGateway
import statements.data.loader.LoadTemplatesPage

/**
 * Runs [LoadTemplatesPage] with [Dispatchers.IO].
 *
 * @param gateway holder of the service passed to [LoadTemplatesPage].
 * @param items list passed to [LoadTemplatesPage].
 */
internal class FetchFiltered(
    private val gateway: ApiGateway,
    private val items: List<String>,
    private val name: Int,
    private val id: String,
) {

    /**
     * Arguments go positionally as items, name, then id; name and id are forwarded unchanged like
     * the list.
     */
    suspend operator fun invoke(): Documents<TemplateList> =
        withContext(Dispatchers.IO) {
            LoadTemplatesPage(gateway.service, items, name, id)()
        }
}
