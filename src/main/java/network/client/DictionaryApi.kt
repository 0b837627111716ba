/*
 * Declares a Retrofit endpoint that fetches wallet dictionaries through one suspending GET
 * request.
 */
package network.client

import ru.selvotec.core.data.entity.Data
import ru.selvotec.core.data.entity.DictionaryResp
import retrofit2.http.GET

interface DictionaryApi {

    /**
     * The body is a list of maps from string keys to DictionaryResp values.
     */
    @GET("wallet/dictionaries")
    suspend fun getDictionaries(): Data<List<Map<String, DictionaryResp>>>
}
