package app.home.tax

import app.context.StateResolver
import app.payment3.emitValue
import java.util.concurrent.atomic.AtomicBoolean
import org.spongycastle.crypto.digests.a_2
import ru.selvotec.R

suspend fun BaseApplicationsViewModel.showLoadFailure(uiModel: StateResolver, homeDataLoadFailure: AtomicBoolean) {
    // The shared flag keeps the failure message from being shown more than once: it is claimed
    // before emitting, so later failures sharing it stay silent.
    if (homeDataLoadFailure.compareAndSet(false, true)) {
        emitValue(uiModel, ErrorMessageGiven(a_2.w(R.string.home_data_load_failure)))
    }
}
