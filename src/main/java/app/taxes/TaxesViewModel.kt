package app.taxes

import app.company.model.ChannelViewModel
import app.context.StateResolver
import app.settings.NavigatorHolder
import app.taxes.api.TaxApi
import app.taxes.list.TaxesEffect
import app.taxes.list.TaxesState
import app.utils.DataUtils
import kotlinx.coroutines.CancellationException
import org.orbitmvi.orbit.Container
import ru.selvotec.feature_taxes.data.entity.TaxResp
import ru.selvotec.feature_taxes.domain.model.TaxModel
import statefactory.Lazies
import app.payment3.CoroutineFlowUtils

/**
 * The taxes list: the user's taxes by month, a page at a time from the wallet's API (the first page
 * when the screen opens, the next ones as the list is scrolled, see [LoadTaxesContinuation]); a tap
 * on a month opens its details.
 */
class TaxesViewModel(private val api: TaxApi) : ChannelViewModel(), NavigatorHolder {

    /** The last page loaded (0 before the first) and the number of pages that the server has. */
    @JvmField var currentPage = 0
    @JvmField var lastPage = 1
    @JvmField var isLoading = false

    override val navigator: Container<Any, Any> =
        Lazies.createStateFlow(this, TaxesState(emptyList<TaxModel>(), false), { resolver -> loadPage(resolver, 1) }, 2)

    /** Swipe to refresh: the list loads again from its first page. */
    fun refresh() {
        CoroutineFlowUtils.launch(this, true) { loadPage(this, 1) }
    }

    /** A tap on a month: the screen opens that tax's details. */
    fun onTaxClick(tax: TaxModel) {
        CoroutineFlowUtils.launch(this, true) { containerContext.sideEffectHandler(TaxesEffect(tax)) }
    }

    /**
     * Loads [page] into the state: page 1 replaces the list (showing the refresh spinner while a list
     * is shown), a later page is appended. A failure stops the spinner and sends the view model's
     * server error event.
     */
    suspend fun loadPage(resolver: StateResolver, page: Int) {
        val context = resolver.containerContext
        isLoading = true
        if (page == 1) context.stateReducer { TaxesState((it as TaxesState).items, it.items.isNotEmpty()) }
        try {
            val answer = api.getTaxDetails(page)
            val loaded = answer.items.orEmpty().map(::toModel)
            currentPage = page
            lastPage = answer.meta?.lastPage ?: page
            context.stateReducer { state ->
                val before: List<Any?> = if (page == 1) emptyList() else (state as TaxesState).items
                TaxesState(before + loaded, false)
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            context.stateReducer { TaxesState((it as TaxesState).items, false) }
            onUnknownServerError()
        } finally {
            isLoading = false
        }
    }

    companion object {
        /** A month's tax as the server gives it, with its agents' shares. */
        @JvmStatic
        fun toModel(resp: TaxResp): TaxModel = TaxModel(
            TaxModel.PeriodModel(resp.period.value, resp.period.title),
            resp.preAmount, resp.realAmount, resp.payedAmount, resp.refund,
            resp.agents.map {
                TaxModel.AgentsModel(DataUtils.toAgent(it.agent), it.preAmount, it.realAmount, it.payedAmount, it.refund)
            },
        )
    }
}
