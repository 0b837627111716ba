/*
 * Maps each fetched news entry to a NewsItem, parsing its date string into a ZonedDateTime.
 */
package news

import app.messaging.MessageHandler
import news.model.NewsItem
import news.network.NewsApi
import java.time.ZonedDateTime

class NewsListFetcher(private val dependencies: MessageHandler) {
    suspend fun fetch(): List<NewsItem>? {
        // A null items list yields null rather than an empty list.
        return getNewsApi().getNews().items?.map {
            NewsItem(it.id, it.title, ZonedDateTime.parse(it.date), it.isRead)
        }
    }
    private fun getNewsApi(): NewsApi = dependencies.primary as NewsApi
}
