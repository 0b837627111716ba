/*
 * Loads the gateway's DataSource2 delegate on the IO dispatcher and returns load()'s result
 * untyped; ConfigLoadJob runs it through the gateway's execute.
 */
package app.identity2

import dictionary.mapper.DataSource2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RepositoryLoadJob(
    private val gateway: ApiGateway
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val source = gateway.delegate as DataSource2
        return withContext(Dispatchers.IO) {
            source.load()
        }
    }
}
