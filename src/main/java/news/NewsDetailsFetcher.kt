/*
 * Loads one news item by id through the NewsApi taken from the handler's primary dependency and
 * maps the response to NewsDetails.
 */
package news

import app.messaging.MessageHandler
import news.model.NewsDetails
import news.network.NewsApi
import ru.selvotec.feature_news.data.model.NewsDetailsResp

class NewsDetailsFetcher(
    private val dependencies: MessageHandler,
    private val newsId: String,
    private val timestamp: Long?
) {
    suspend fun fetch(): NewsDetails {
        val resp = getNewsApi().getNewsDetails(newsId, timestamp).item as NewsDetailsResp
        return NewsDetails(resp.id, resp.content)
    }

    /**
     * A failed cast throws ClassCastException.
     */
    private fun getNewsApi(): NewsApi = dependencies.primary as NewsApi
}
