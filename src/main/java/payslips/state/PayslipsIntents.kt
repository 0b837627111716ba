package payslips.state

import app.loader.BundleExt
import app.payment3.CoroutineFlowUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import lorvetia.LorveTia
import retrofit2.HttpException
import ru.selvotec.feature_documents_impl.payslips.data.api.PayslipsApi

/** The payslips screen's taps, as the view model starts them on its container. */
object PayslipsIntents {
    /** The payslip with [id] becomes the selected one and goes to the screen as an effect. */
    @JvmStatic
    fun select(viewModel: PayslipsViewModel, id: String): Job = CoroutineFlowUtils.collectFromSource(viewModel, true) {
        val state = containerContext.factory() as PayslipsState
        val payslip = (state.payslips as List<LorveTia>?)?.firstOrNull { it.id == id } ?: return@collectFromSource
        containerContext.stateReducer { PayslipsState.copy(it as PayslipsState, payslip, null, null, 0, false, false, false, 510) }
        containerContext.sideEffectHandler(payslip)
    }

    /**
     * Fetches the selected payslip's file and hands it to the screen, which saves it, as a pair of
     * its file name (from its title, without spaces and commas) and its bytes.
     */
    @JvmStatic
    fun download(viewModel: PayslipsViewModel): Job = CoroutineFlowUtils.collectFromSource(viewModel, true) {
        val payslip = (containerContext.factory() as PayslipsState).selectedPayslip ?: return@collectFromSource
        try {
            val bytes = (viewModel.repository.first as PayslipsApi).download(payslip.id).bytes()
            val name = BundleExt.formatPayslip(payslip).filterNot { it == ' ' || it == ',' }
            containerContext.sideEffectHandler("$name.pdf" to bytes)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            PayslipsTabSelector(viewModel, if (e is HttpException) 0 else 1).select()
        }
    }
}
