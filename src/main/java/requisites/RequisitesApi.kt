package requisites

import ru.selvotec.core.data.entity.Item
import ru.selvotec.feature_requisites_impl.data.model.CreateRequisiteReq
import ru.selvotec.feature_requisites_impl.data.model.RequisiteResp
import ru.selvotec.feature_requisites_impl.data.model.RequisitesWrapperResp
import uk.a_2
import uk.b_2
import uk.f_2
import uk.n_2
import uk.o_2
import uk.s_2

interface RequisitesApi {

    @f_2("wallet/requisites")
    suspend fun getRequisites(): RequisitesWrapperResp

    /**
     * Returns nothing, so the new default shows only after requisites are loaded again.
     */
    @n_2("wallet/requisites/{id}/default")
    suspend fun setDefaultRequisite(@s_2("id") requisiteId: Long)

    @b_2("wallet/requisites/{id}")
    suspend fun deleteRequisite(@s_2("id") requisiteId: Long)

    /**
     * The created requisite comes back wrapped in Item, and callers read its item.
     */
    @o_2("wallet/requisites")
    suspend fun createRequisite(@a_2 createRequisiteReq: CreateRequisiteReq): Item<RequisiteResp>
}
