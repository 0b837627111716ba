/*
 * Loads one page of an agent's payslips. It casts config.first to PayslipsApi and calls fetch with
 * the page, the agent id and the "agent" string. It then maps each item to a LorveTia and wraps
 * the list with the page count and total.
 */
package app.auth.config

import app.documents.signing.ProfileOwner
import app.error.MetaInfoWrapper
import app.utils.DataUtils
import ru.selvotec.core_domain.model.Agent
import ru.selvotec.feature_documents_impl.payslips.data.api.PayslipsApi
import ru.selvotec.feature_documents_impl.payslips.data.model.PayslipRes
import lorvetia.LorveTia

class PayslipsPageFetcher(
    private val config: ProfileOwner,
    private val page: Int,
    private val agentId: Long,
) {
    suspend fun fetch(): MetaInfoWrapper {
        // The cast throws ClassCastException when config.first is not a PayslipsApi.
        val items = (config.first as PayslipsApi).fetch(page, agentId, "agent")
        // A null item list becomes an empty list, so a page without items still returns an empty
        // payslip list.
        val payslips = (items.items ?: emptyList()).map {
            it.toModel(agent = DataUtils.toAgent(it.agent))
        }
        // Throws NullPointerException when meta, its lastPage or its total is null.
        return MetaInfoWrapper(items.meta!!.lastPage!!, items.meta!!.total!!, payslips)
    }

    private fun PayslipRes.toModel(agent: Agent): LorveTia {
        return LorveTia(id, agent, periodYear, periodMonth)
    }
}
