/*
 * Declares Retrofit endpoints for listing news, fetching one item's details and marking all news
 * as read, all as suspend calls.
 */
package news.network

import ru.selvotec.core.data.entity.Item
import ru.selvotec.core.data.entity.Items
import ru.selvotec.feature_news.data.model.NewsDetailsResp
import ru.selvotec.feature_news.data.model.NewsResp
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface NewsApi {

    @GET("/taxi-news/v1/mobile/news")
    suspend fun getNews(): Items<NewsResp>

    @GET("/taxi-news/v1/mobile/news/{news_id}")
    suspend fun getNewsDetails(@Path("news_id") newsId: String, @Query("company_id") companyId: Long?): Item<NewsDetailsResp>

    /**
     * Returning Response lets callers inspect the status code, as Retrofit does not throw for
     * non-2xx here.
     */
    @POST("/taxi-news/v1/mobile/news/mark_as_read")
    suspend fun markAllAsRead(): Response<Unit>
}
