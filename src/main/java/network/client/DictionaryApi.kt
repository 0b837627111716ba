package network.client

import ru.selvotec.core.data.entity.Data
import ru.selvotec.core.data.entity.DictionaryResp
import uk.f_2

interface DictionaryApi {

    /**
     * Each list element maps keys to DictionaryResp values, and the whole list comes wrapped in
     * Data.
     */
    @f_2("wallet/dictionaries")
    suspend fun getDictionaries(): Data<List<Map<String, DictionaryResp>>>
}
