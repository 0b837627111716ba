package requisites

import ru.selvotec.core.data.entity.Items
import ru.selvotec.feature_requisites_impl.data.model.BankResp
import uk.f_2
import uk.t_2

/**
 * The search text goes out exactly as given, with no trimming.
 */
interface BankApi {

    @f_2("banks")
    suspend fun searchBanks(
        @t_2("search") search: String
    ): Items<BankResp>
}
