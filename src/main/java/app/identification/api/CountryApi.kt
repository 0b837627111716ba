package app.identification.api

import retrofit2.http.GET
import retrofit2.http.Query
import ru.selvotec.core.data.entity.Items
import ru.selvotec.feature_user_identification_impl.data.model.CountryRes

/**
 * Both calls use the same countries endpoint and differ only by query parameter: an integer flag
 * for frequent countries (the list loader passes 1) or a free-text search string.
 */
interface CountryApi {

    /**
     * Получить список чаще всего используемых стран
     *
     * @param isFrequentlyUsed Показывать только чаще всего используемые страны.
     * @return [Items<CountryRes>]
     */
    @GET(value = "/identification/v2/countries")
    suspend fun getFrequentCountries(@Query(value = "is_frequently_used") isFrequentlyUsed: Int): Items<CountryRes>

    /**
     * Поиск страны по параметрам
     *
     * @param query Поисковый запрос
     * @return [Items<CountryRes>]
     */
    @GET(value = "/identification/v2/countries")
    suspend fun searchCountries(@Query(value = "search") query: String): Items<CountryRes>

}
