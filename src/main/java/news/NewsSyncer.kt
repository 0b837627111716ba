/*
 * Calls markAllAsRead on the NewsApi cast from the handler's primary dependency and returns its
 * result.
 */
package news

import app.messaging.MessageHandler
import news.network.NewsApi

class NewsSyncer(private val dependencies: MessageHandler) {
    suspend fun sync() = getNewsApi().markAllAsRead()

    private fun getNewsApi(): NewsApi = dependencies.primary as NewsApi
}
