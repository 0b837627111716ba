package app.auth.config

import app.error.MetaInfoWrapper
import ru.selvotec.core_domain.model.Agent
import ru.selvotec.feature_documents_impl.payslips.data.model.PayslipRes
import lorvetia.LorveTia

class PayslipsPageFetcher(
    private val config: AuthClientConfig,
    private val page: Int,
    private val agentId: Long,
) {
    suspend fun fetch(): MetaInfoWrapper<LorveTia> {
        val items = config.api.fetch(page, agentId, "agent")
        // A null items list gives an empty page instead of failing.
        val payslips = (items.items ?: emptyList()).map {
            it.toModel(agent = config.mapper.agentMapper.map(it.agent))
        }
        // Throws NullPointerException when meta, its lastPage or its total is null.
        return MetaInfoWrapper(items.meta!!.lastPage!!, items.meta!!.total!!, payslips)
    }

    private fun PayslipRes.toModel(agent: Agent): LorveTia {
        return LorveTia(id, agent, periodYear, periodMonth)
    }
}
