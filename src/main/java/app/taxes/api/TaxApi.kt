package app.taxes.api

import retrofit2.http.GET
import retrofit2.http.Query
import ru.selvotec.core.data.entity.Items
import ru.selvotec.feature_taxes.data.entity.TaxResp

/**
 * Tax details come back paged, and each call fetches only the page number given.
 */
interface TaxApi {

    /**
     * Информация о налоговых отчислениях
     *
     * @param page Номер страницы для пагинации.
     * @return [Items<TaxResp>]
     */
    @GET(value = "wallet/taxes/details")
    suspend fun getTaxDetails(@Query(value = "page") page: Int): Items<TaxResp>

}
