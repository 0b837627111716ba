/*
 * Runs collectQrStatus through f_2.X, passing this fragment and the RESUMED lifecycle state.
 */
package app.qrfragment

import androidx.lifecycle.Lifecycle
import c0.f_2
import ru.tinkoff.acquiring.sdk.ui.fragments.StaticQrCodeFragment

private suspend fun StaticQrCodeFragment.collectQrResumed() {
    f_2.X(this, Lifecycle.State.RESUMED) { collectQrStatus() }
}
