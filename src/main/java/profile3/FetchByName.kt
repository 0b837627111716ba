package profile3

import app.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import app.identity2.ApiGateway
import statements.data.loader.LoadTemplate

/**
 * Runs [LoadTemplate] with [Dispatchers.IO].
 *
 * @param gateway holder of the service passed to [LoadTemplate].
 * @param userId identifier passed to [LoadTemplate].
 */
internal class FetchByName(
    private val gateway: ApiGateway,
    private val userId: String,
) {

    /**
     * userId is forwarded unchanged with no validation here, and a new LoadTemplate is built on
     * every call.
     */
    suspend operator fun invoke(): Documents<TemplateEntity> =
        withContext(Dispatchers.IO) {
            LoadTemplate(gateway.service, userId)()
        }
}
