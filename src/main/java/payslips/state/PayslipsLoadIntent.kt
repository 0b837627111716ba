package payslips.state

import app.context.SimpleContext
import app.context.StateResolver
import app.utils.DataUtils
import lorvetia.LorveTia
import retrofit2.HttpException
import ru.selvotec.feature_documents_impl.payslips.data.api.PayslipsApi
import kotlin.coroutines.Continuation

/**
 * Loads a page of payslips into the state: the first page when [firstPage] (the start and a
 * refresh), else the page after the loaded one, appended. A failure stops the loading flags and
 * sends the view model's error event (a server's answer as a server error, anything else as unknown).
 */
class PayslipsLoadIntent(
    private val viewModel: PayslipsViewModel,
    private val firstPage: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (StateResolver) -> Unit {

    override suspend fun invoke(resolver: StateResolver) {
        val context = resolver.containerContext
        val start = context.factory() as PayslipsState
        val page = if (firstPage) 1 else (start.page ?: 1) + 1
        context.stateReducer { state ->
            val current = state as PayslipsState
            when {
                // The first load shows the loading spinner; a first page over a loaded list is a
                // refresh, which empties the list and shows the refresh spinner.
                firstPage && current.payslips == null -> PayslipsStateReducer.loadingStarted.reduce(SimpleContext(current))
                firstPage -> PayslipsStateReducer.payslipsCleared.reduce(SimpleContext(current))
                else -> PayslipsState.copy(current, null, null, null, 0, false, true, false, 447)
            }
        }
        try {
            // The view model's repository holds the payslips API as its first source.
            val api = viewModel.repository.first as PayslipsApi
            val answer = api.fetch(page, null, "agent")
            val loaded = answer.items.orEmpty().map { LorveTia(it.id, DataUtils.toAgent(it.agent), it.periodYear, it.periodMonth) }
            context.stateReducer { state ->
                val current = state as PayslipsState
                val before: List<LorveTia> = if (firstPage) emptyList() else (current.payslips as List<LorveTia>?).orEmpty()
                // Keeps the selection, the download flag and the hint (bits 1, 4 and 0x100).
                PayslipsState.copy(current, null, before + loaded, page, answer.meta?.lastPage ?: page, false, false, false, 261)
            }
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            context.stateReducer { PayslipsStateReducer.noPayslipsHintShown.reduce(SimpleContext(it!!)) }
            PayslipsTabSelector(viewModel, if (e is HttpException) 0 else 1).select()
        }
    }
}
