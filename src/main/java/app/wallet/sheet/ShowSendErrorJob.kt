/*
 * Emits a ShowedErrorMessage value carrying the time-sheet send-error string resource.
 * ProcessSheetResultJob runs it for most upload failures.
 */
package app.wallet.sheet

import app.context.StateResolver
import app.payment3.CoroutineFlowUtils
import ru.selvotec.R
import ru.selvotec.core_utils.StringResource

class ShowSendErrorJob {

    suspend operator fun invoke(scope: StateResolver) {
        CoroutineFlowUtils.emitValue(
            scope,
            ShowedErrorMessage(StringResource.IntResource(R.string.work_time_sheet_verification_send_error))
        )
    }
}
