/*
 * Emits the home data load failure message only for the caller that first flips the shared flag
 * from false to true; later calls emit nothing.
 */
package app.home.tax

import app.context.StateResolver
import app.payment3.emitValue
import java.util.concurrent.atomic.AtomicBoolean
import org.spongycastle.crypto.digests.a_2
import ru.selvotec.R

suspend fun BaseApplicationsViewModel.showLoadFailureOnce(homeDataLoadFailure: AtomicBoolean, uiModel: StateResolver) {
    if (homeDataLoadFailure.compareAndSet(false, true)) {
        emitValue(uiModel, ErrorMessageGiven(a_2.w(R.string.home_data_load_failure)))
    }
}
