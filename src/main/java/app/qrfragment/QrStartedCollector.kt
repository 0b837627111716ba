/*
 * Passes this fragment, the STARTED lifecycle state and a ChallengeCallbackRegistry built on the
 * same fragment to f_2.X.
 */
package app.qrfragment

import androidx.lifecycle.Lifecycle
import c0.f_2
import ru.tinkoff.acquiring.sdk.ui.fragments.StaticQrCodeFragment

private suspend fun StaticQrCodeFragment.collectQrStarted() {
    f_2.X(this, Lifecycle.State.STARTED, ChallengeCallbackRegistry(this))
}
