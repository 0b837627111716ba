package payslips.state

import android.os.Environment
import app.auth.config.AuthClientConfig
import app.loader.BundleExt
import app.payment3.CoroutineFlowUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import lorvetia.LorveTia
import retrofit2.HttpException
import java.io.File
import ru.selvotec.feature_documents_impl.payslips.data.api.PayslipsApi

/** The payslips screen's taps, as the view model starts them on its container. */
object PayslipsIntents {
    /** The payslip with [id] becomes the selected one. */
    @JvmStatic
    fun select(viewModel: PayslipsViewModel, id: String): Job = CoroutineFlowUtils.collectFromSource(viewModel, true) {
        val state = containerContext.factory() as PayslipsState
        val payslip = (state.payslips as List<LorveTia>?)?.firstOrNull { it.id == id } ?: return@collectFromSource
        containerContext.stateReducer { PayslipsState.copy(it as PayslipsState, payslip, null, null, 0, false, false, false, 510) }
        // The screen asks for the storage permission and, once it is granted, has the file saved.
        containerContext.sideEffectHandler(PayslipsRefreshAction.INSTANCE)
    }

    /**
     * Fetches the selected payslip's file and saves it among the app's downloads, named from its
     * title without spaces and commas; the screen then tells that it is saved.
     */
    @JvmStatic
    fun download(viewModel: PayslipsViewModel): Job = CoroutineFlowUtils.collectFromSource(viewModel, true) {
        val payslip = (containerContext.factory() as PayslipsState).selectedPayslip ?: return@collectFromSource
        try {
            val bytes = (viewModel.repository.first as PayslipsApi).download(payslip.id).bytes()
            // The repository's second source is the client's settings, which hold the app's context.
            val context = (viewModel.repository.second as AuthClientConfig).applicationContext
            val name = BundleExt.formatPayslip(payslip).filterNot { it == ' ' || it == ',' }
            File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "$name.pdf").writeBytes(bytes)
            containerContext.sideEffectHandler(PayslipsLoadMoreAction.INSTANCE)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            PayslipsTabSelector(viewModel, if (e is HttpException) 0 else 1).select()
        }
    }
}
