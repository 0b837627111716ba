package app.documents.usecase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.selvotec.feature_documents_api.acts.domain.model.ActModel

/**
 * The act [actId] from the server, mapped to the app's model. The gateway that calls it
 * (ApiGateway.execute) turns a failure into its error.
 */
suspend fun CacheRepository.fetchAct(actId: String): ActModel =
        // Both the stored lookup and the mapping run on the IO dispatcher.
        withContext(Dispatchers.IO) {
            val from = localStore.fetchActById(actId)
            remoteSource.map(from.item)
        }
